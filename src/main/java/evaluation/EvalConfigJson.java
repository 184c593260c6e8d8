/*
 * Holds an evaluation configuration in plain fields and moves it to and from a JSON file.
 * readFromFile parses the file with javax.json, copies the three paths, and parses the optional
 * enum keys with a fallback for each key. It then resolves the paths against the folder that holds
 * the config file. writeTofile does the reverse: buildJsonEvalConfig makes each path relative to
 * the target file's folder, and toFile writes the object after prettyPrintJSON has re-indented its
 * compact text. Setting the trace path through its setter also re-derives the trace type, so the
 * order in which the path and an explicit trace type are applied decides which one wins.
 */
package evaluation;

import diagnostics.DiagnosticsType;

import input.InputFileType;

import interpolation.InterpolationType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonReader;
import javax.json.JsonString;

import logging.YJLog;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import signal.SignalFactory;

public class EvalConfigJson implements EvalConfig {

    /**
     * Paths start empty rather than null, so the isEmpty checks in hasAlias, buildJsonEvalConfig
     * and relativize work on a fresh instance.
     */
    private String xstlPath = new String("");

    private String aliasPath = new String("");

    private String tracePath = new String("");

    private NSRealNumberType numberType = NSRealNumberFactory.DEFAULT_NSREALNUMBER_TYPE;

    private InterpolationType interpolationType = SignalFactory.DEFAULT_INTERPOLATION_TYPE;

    private DiagnosticsType diagnosticsType = DiagnosticsType.NONE;

    /**
     * Stays UNDEFINED until a trace path or an explicit trace type is set.
     */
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

    @Override
    public void setTracePath(final String tracePath) {
        this.tracePath = tracePath;
        // Overwrites any trace type set earlier with the one derived from the new path's suffix.
        setTraceTypeFromTracePath();
    }

    @Override
    public String getAliasPath() {
        return this.aliasPath;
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
    private static final String KEY_XSTLPATH       = "xstlPath";
    private static final String KEY_TRACEPATH      = "tracePath";
    private static final String KEY_ALIASPATH      = "aliasPath";
    private static final String KEY_INTERPOLATIONTYPE  = "interpolationType";
    private static final String KEY_NUMBERTYPE  = "numberType";
    private static final String KEY_TRACETYPE = "traceType";
    private static final String KEY_DIAGNOSTICSTYPE = "diagnosticsType";

    private static final String INDENT_4SPACE = "    ";


    /**
     * Alias is written only when non-empty. Paths are written relative to the config file's
     * folder, the way readFromFile resolves them.
     */
    private JsonObject buildJsonEvalConfig(final Path pathBase) {
        final JsonObjectBuilder jsonbuilder = Json.createObjectBuilder();

        jsonbuilder.add(KEY_XSTLPATH, relativize(pathBase, getXStlPath()));
        jsonbuilder.add(KEY_TRACEPATH, relativize(pathBase, getTracePath()));
        // A missing alias key reads back as an empty alias in readFromFile, so omitting the key
        // survives a write and read unchanged.
        if (!getAliasPath().isEmpty()) {
            jsonbuilder.add(KEY_ALIASPATH, relativize(pathBase, getAliasPath()));
        }
        // Enums are stored by toString and parsed back with Enum.valueOf. Interpolation is
        // upper-cased on read; the other three enum names must match exactly.
        jsonbuilder.add(KEY_INTERPOLATIONTYPE, getInterpolationType().toString());
        jsonbuilder.add(KEY_NUMBERTYPE, getNumberType().toString());
        jsonbuilder.add(KEY_TRACETYPE, getTraceType().toString());
        jsonbuilder.add(KEY_DIAGNOSTICSTYPE, getDiagnosticsType().toString());

        return jsonbuilder.build();
    }

    private static String relativize(final Path pathBase, final String path) {
        // The target is made absolute against the working directory first, because the base from
        // writeTofile is absolute and Path.relativize needs both paths of the same kind. With base
        // /w/cfg and path spec/a.stl run from /w, the result is ../spec/a.stl. Empty paths stay
        // empty.
        return path.isEmpty() ? path : pathBase.relativize(Paths.get(path).toAbsolutePath()).toString();
    }

    @Override
    public void writeTofile(final String filePath) {
        // The base is the parent of the absolute file path, so a bare name like run.json uses the
        // working directory as the base.
        toFile(buildJsonEvalConfig(Paths.get(filePath).toAbsolutePath().getParent()),filePath);
    }


    public static EvalConfigJson readFromFile(final String filePath) throws Exception {
        final EvalConfigJson ret = new EvalConfigJson();

        //
        // read
        //

        JsonObject evalConfig;
        // try-with-resources closes both the reader and the stream. A missing file or malformed
        // JSON propagates to the caller, since nothing here catches it.
        try (InputStream fis = new FileInputStream(filePath);
             JsonReader reader = Json.createReader(fis)) {
            evalConfig = reader.readObject();
        }
        JsonString in = null;

        // simple string
        in = evalConfig.getJsonString(KEY_XSTLPATH);
        // getJsonString gives null for an absent key, in which case the empty default path is
        // kept.
        if (in!=null)  ret.setXStlPath(in.getString());

        in = evalConfig.getJsonString(KEY_TRACEPATH);
        // Goes through the setter, so the trace type is first derived from the suffix. An explicit
        // traceType key read further down then overrides it.
        if (in!=null)  ret.setTracePath(in.getString());

        in = evalConfig.getJsonString(KEY_ALIASPATH);
        // An absent or empty alias leaves aliasPath empty. hasAlias then reports no alias, and the
        // resolution step below skips it.
        if (in!=null) {
            if (!in.getString().isEmpty()) {
                ret.setAliasPath(in.getString());
                YJLog.logg.trace("pathAlias='{}' isEmpty?=",in.getString(),in.getString().isEmpty());
            }
        }
        else {
            ret.setAliasPath("");
        }


        //
        // interpolation, number type and trace type are enums:
        // read as string and find value
        //


        // Optional
        InterpolationType itype = SignalFactory.DEFAULT_INTERPOLATION_TYPE;
        in = evalConfig.getJsonString(KEY_INTERPOLATIONTYPE);
        if (in!=null) {
            try {
                // The name is upper-cased before lookup, so 'linear' matches LINEAR. An unknown
                // name logs a warning and keeps the default.
                itype = Enum.valueOf(InterpolationType.class, in.getString().toUpperCase());
            } catch (final IllegalArgumentException e) {
                YJLog.logg.warn("IllegalArgumentException: '{}' is not an InterpolationType (set to default value:{}).",in.toString(), SignalFactory.DEFAULT_INTERPOLATION_TYPE);
            }
        }
        ret.interpolationType = itype;

        // Optional
        NSRealNumberType ntype = NSRealNumberFactory.DEFAULT_NSREALNUMBER_TYPE;
        in = evalConfig.getJsonString(KEY_NUMBERTYPE);
        if (in!=null) {
            try {
                // Unlike interpolation, the number type name is not upper-cased and must match the
                // constant exactly; a mismatch falls back to the default.
                ntype = Enum.valueOf(NSRealNumberType.class, in.getString());
            } catch (final IllegalArgumentException e) {
                YJLog.logg.warn("IllegalArgumentException: '{}' is not an NSRealNumberType (set to default value:{}).",in.toString(), NSRealNumberFactory.DEFAULT_NSREALNUMBER_TYPE );
            }
        }
        ret.numberType = ntype;


        // Optional
        in = evalConfig.getJsonString(KEY_TRACETYPE);
        if (in!=null) {
            try {
                // An invalid name leaves the type that setTracePath derived earlier from the trace
                // path suffix.
                final InputFileType trType = Enum.valueOf( InputFileType.class, in.getString());
                ret.traceType  = trType;
            } catch (final IllegalArgumentException e) {
                YJLog.logg.warn("IllegalArgumentException: '{}' is not an InputFileType (unchanged value: {}).",in.toString(), ret.traceType );
            }
        }

        // Optional
        in = evalConfig.getJsonString(KEY_DIAGNOSTICSTYPE);
        if (in!=null) {
            try {
                // An invalid name leaves the fresh instance's NONE in place.
                ret.diagnosticsType = Enum.valueOf(DiagnosticsType.class, in.getString());
            } catch (final IllegalArgumentException e) {
                YJLog.logg.warn("IllegalArgumentException: '{}' is not a DiagnosticsType (unchanged value: {}).",in.toString(), ret.diagnosticsType );
            }
        }

        // path relative to file
        Path pathBase = Paths.get(filePath).getParent();
        // A bare file name such as run.json has no parent, so the empty path is used instead.
        // Resolving against it leaves each path as written, which makes it relative to the working
        // directory.
        if (pathBase == null) {
            pathBase = Paths.get("");
        }
        YJLog.logg.trace("pathBase='{}'",pathBase);

        // SPECIFICATION
        Path pathSpecification = Paths.get(ret.getXStlPath());
        YJLog.logg.trace("pathSpecification='{}'",pathSpecification);
        // Path.resolve returns an absolute stored path unchanged and joins a relative one to the
        // config folder, so cfg/run.json with spec/a.stl gives cfg/spec/a.stl.
        final Path pathSpecificationRelative = pathBase.resolve(pathSpecification);
        ret.setXStlPath(pathSpecificationRelative.toString());

        // TRACE
        Path pathTrace = Paths.get(ret.getTracePath());
        YJLog.logg.trace("pathTrace='{}'",pathTrace);
        final Path pathTraceRelative = pathBase.resolve(pathTrace);
        // Assigned to the field rather than through setTracePath, so the trace type chosen above
        // is not re-derived from the suffix.
        ret.tracePath = pathTraceRelative.toString();

        // ALIAS
        if (ret.hasAlias()) {
            final Path pathAlias = Paths.get(ret.getAliasPath());
            YJLog.logg.trace("pathAlias='{}'",pathAlias);
            final Path pathAliasRelative = pathBase.resolve(pathAlias);
            ret.setAliasPath(pathAliasRelative.toString());
        }

        return ret;
    }


    //
    // JSON TOOLS
    //

    private static int toFile(final JsonObject obj, final String outFileName) {
        // FileWriter replaces any existing file. An IOException is reported on standard output and
        // turned into return value 1; success returns 0.
        try (FileWriter file = new FileWriter(outFileName)) {

            final String str = prettyPrintJSON(obj.toString());
            file.write(str);
            System.out.println("Successfully write JsonObject to file  " + new File(outFileName).getAbsolutePath());

        } catch (final IOException ioException) {
            System.out.println("IOException to write JsonObject in " + outFileName + " :" + ioException.getMessage());
            return 1;
        }

        return 0;
    }

    /**
     * Re-indents compact JSON text in one pass, tracking only whether the current character is
     * inside a quoted string. For example, {"a":"x","b":"y"} becomes {, then a new line with four
     * spaces and "a":"x",, then a new line with four spaces and "b":"y", then a new line with }.
     */
    private static String prettyPrintJSON(final String unformattedJsonString) {

        final StringBuilder prettyJSONBuilder = new StringBuilder();
        int indentLevel = 0;
        boolean inQuote = false;
        for (final char charFromUnformattedJson : unformattedJsonString.toCharArray()) {

            switch (charFromUnformattedJson) {
            case '"':
                // switch the quoting status
                inQuote = !inQuote;
                prettyJSONBuilder.append(charFromUnformattedJson);
                break;

            case ' ':
                // For space: ignore the space if it is not being quoted.
                if (inQuote) {
                    prettyJSONBuilder.append(charFromUnformattedJson);
                }
                break;

            case '{':
            case '[':
                // Starting a new block: increase the indent level
                prettyJSONBuilder.append(charFromUnformattedJson);
                if (!inQuote) {
                    indentLevel++;
                    appendIndentedNewLine(indentLevel, prettyJSONBuilder);
                }
                break;

            case '}':
            case ']':
                // Ending a new block; decrease the indent level
                if (inQuote) {
                    prettyJSONBuilder.append(charFromUnformattedJson);
                    break;
                }
                // The indent level drops before the newline, so the closing bracket lines up with
                // the line that opened its block.
                indentLevel--;
                appendIndentedNewLine(indentLevel, prettyJSONBuilder);
                prettyJSONBuilder.append(charFromUnformattedJson);
                break;

            case ',':
                // Ending a json item; create a new line after
                prettyJSONBuilder.append(charFromUnformattedJson);
                if (!inQuote) {
                    appendIndentedNewLine(indentLevel, prettyJSONBuilder);
                }
                break;

            default:
                prettyJSONBuilder.append(charFromUnformattedJson);
            }
        }

        return prettyJSONBuilder.toString();
    }

    /**
     * Print a new line with indention at the beginning of the new line.
     */
    private static void appendIndentedNewLine(final int indentLevel, final StringBuilder stringBuilder) {
        stringBuilder.append("\n");
        // Each level adds the four spaces of INDENT_4SPACE, so level 0 gives a bare newline.
        for (int i = 0; i < indentLevel; i++) {
            stringBuilder.append(INDENT_4SPACE);
        }
    }

    @Override
    public String toString() {
        return buildString();
    }


}
