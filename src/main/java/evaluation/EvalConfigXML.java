/*
 * Holds an evaluation configuration as a JAXB-mapped root element and moves it to and from an XML
 * file. readFromFile unmarshals the fields directly and then resolves the three paths against the
 * folder holding the file. writeTofile makes the paths relative to that folder, stores them back
 * into this object, and marshals it with formatted output. Because fields are mapped directly,
 * loading bypasses the setters, so a trace type stored in the file survives unmarshalling.
 */
package evaluation;

import diagnostics.DiagnosticsType;

import input.InputFileType;

import interpolation.InterpolationType;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import logging.YJLog;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import signal.SignalFactory;

/**
 * Field access makes JAXB read and write the private fields directly, so unmarshalling never calls
 * setTracePath or its trace-type derivation.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class EvalConfigXML  implements EvalConfig {

    @XmlElement
    private  String xstlPath = new String("");

    @XmlElement
    private String aliasPath = new String("");

    @XmlElement
    private String tracePath = new String("");

    @XmlElement
    private NSRealNumberType numberType = NSRealNumberFactory.DEFAULT_NSREALNUMBER_TYPE;

    @XmlElement
    private InterpolationType interpolationType = SignalFactory.DEFAULT_INTERPOLATION_TYPE;

    @XmlElement
    private DiagnosticsType diagnosticsType = DiagnosticsType.NONE;

    @XmlElement
    private InputFileType traceType = InputFileType.UNDEFINED;




    //
    // GETTER SETTER
    //
    @Override
    public void setNumberType(final NSRealNumberType nSRealNumberType) {
        this.numberType = nSRealNumberType;
    }

    @Override
    public NSRealNumberType getNumberType() {
        return this.numberType;
    }

    @Override
    public void setInterpolationType(final InterpolationType interpolationType) {
        this.interpolationType = interpolationType;
    }

    @Override
    public InterpolationType getInterpolationType() {
        return this.interpolationType;
    }

    @Override
    public void setDiagnosticsType(final DiagnosticsType diagnosticsType) {
        this.diagnosticsType = diagnosticsType;
    }

    @Override
    public DiagnosticsType getDiagnosticsType() {
        return this.diagnosticsType;
    }


    @Override
    public void setXStlPath(final String xstlPath) {
        this.xstlPath = xstlPath;
    }

    /**
     * Replaces traceType with the value derived from the suffix.
     */
    @Override
    public void setTracePath(final String tracePath) {
        this.tracePath = tracePath;
        setTraceTypeFromTracePath();

    }

    @Override
    public void setAliasPath(final String aliasPath) {
        this.aliasPath = aliasPath;

    }


    @Override
    public String getXStlPath() {
        return this.xstlPath;
    }

    @Override
    public String getTracePath() {
        return this.tracePath;
    }

    @Override
    public String getAliasPath() {
        return this.aliasPath;
    }


    @Override
    public InputFileType getTraceType() {
        return this.traceType;
    }

    @Override
    public void setTraceType(InputFileType traceType) {
        this.traceType = traceType;
    }

    //
    // from file - to file
    //
    @Override
    public void writeTofile(final String filePath) throws Exception {

        // A bare file name has no parent folder, so the empty path is used as the base, as in
        // readFromFile.
        Path  pathBase = Paths.get(filePath).getParent();
        if (pathBase == null) {
            pathBase = Paths.get("");
        }

        // FILE NAMES
        final Path pathSpecification = Paths.get(getXStlPath());
        final Path pathAlias = Paths.get(getAliasPath());
        final Path pathTrace = Paths.get(getTracePath());

        // Path.relativize needs base and target of the same kind, both relative or both absolute,
        // and throws IllegalArgumentException otherwise. With base cfg and specification path
        // cfg/spec/a.stl, the result is spec/a.stl.
        final Path pathSpecificationRelative   = pathBase.relativize(pathSpecification);
        final Path pathAliasRelative           = pathBase.relativize(pathAlias);
        final Path pathTraceRelative           = pathBase.relativize(pathTrace);

        // The relative paths replace this object's own fields, so after writing, the instance
        // holds paths relative to the config folder instead of the ones it had before.
        setXStlPath(pathSpecificationRelative.toString());
        setAliasPath(pathAliasRelative.toString());
        // Goes through the setter, so the trace type is re-derived from the relative path's suffix
        // before marshalling.
        setTracePath(pathTraceRelative.toString());

        final File file = new File(filePath);
        final JAXBContext jaxbContext = JAXBContext.newInstance(EvalConfigXML.class);

        final Marshaller jaxbMarshaller = jaxbContext.createMarshaller();

        // output pretty printed
        jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

        jaxbMarshaller.marshal(this, file);


    }

    public static EvalConfigXML readFromFile(final String filePath) throws JAXBException {
        final File file = new File(filePath);
        final JAXBContext jaxbContext = JAXBContext.newInstance(EvalConfigXML.class);

        // unmarshalling
        final Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
        // Unmarshalling errors reach the caller as JAXBException.
        final EvalConfigXML ret = (EvalConfigXML) jaxbUnmarshaller.unmarshal(file);


        // path relative to file
        Path pathBase = Paths.get(filePath).getParent();
        if (pathBase == null) {
            pathBase = Paths.get("");
        }
        YJLog.logg.trace("pathBase='{}'",pathBase);

        // SPECIFICATION
        final Path pathSpecification = Paths.get(ret.getXStlPath());
        YJLog.logg.trace("pathSpecification='{}'",pathSpecification);

        // ALIAS
        final Path pathAlias = Paths.get(ret.getAliasPath());
        YJLog.logg.trace("pathAlias='{}'",pathAlias);

        // TRACE
        final Path pathTrace = Paths.get(ret.getTracePath());
        YJLog.logg.trace("pathTrace='{}'",pathTrace);

        // resolve against the base
        final Path pathSpecificationRelative   = pathBase.resolve(pathSpecification);
        final Path pathAliasRelative           = pathBase.resolve(pathAlias);
        final Path pathTraceRelative           = pathBase.resolve(pathTrace);

        // UPDATE
        ret.setXStlPath(pathSpecificationRelative.toString());
        ret.setAliasPath(pathAliasRelative.toString());
        // Assigned to the field directly, so the trace type read from the file is not replaced by
        // one derived from the suffix. The specification and alias setters have no such side
        // effect.
        ret.tracePath = pathTraceRelative.toString();

        return ret;

    }

    @Override
    public String toString() {
        return buildString();
    }



}
