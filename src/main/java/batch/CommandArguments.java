/*
 * Declares the batch run's command-line options as JCommander-annotated fields, which JCommander
 * fills when it parses the arguments, and exposes them through getters. An option that is not
 * given keeps the initial value shown here. InputFileValidator checks the file-input options, and
 * the two converter classes turn the number-type and interpolation text into enum values. A bad
 * value therefore fails during parsing, before any getter is read.
 */
package batch;

import com.beust.jcommander.Parameter;

import diagnostics.DiagnosticsType;

import interpolation.InterpolationType;

import number.NSRealNumberType;

public class CommandArguments {
    /**
     * The validator opens the given path, so a missing or unreadable xSTL file is rejected while
     * the arguments are parsed.
     */
    @Parameter(names = {"--xstl", "-x"}, validateWith = InputFileValidator.class, description = "xSTL specification")
    private String stlFile = "";
    @Parameter(names = {"--simulation-input", "-s"}, validateWith = InputFileValidator.class, description = "Simulation file. Accepted formats: 'csv' and 'vcd'")
    private String simFile = "";
    @Parameter(names = {"--alias", "-a"}, validateWith = InputFileValidator.class, description = "Alias")
    private String aliasFile = "";
    /**
     * No converter is named, so JCommander's own enum conversion maps the text to a
     * DiagnosticsType.
     */
    @Parameter(names = {"--diagnostics", "-d"}, description = "Perform diagnostics: Possible values: 'none' (default), 'single' or 'epoch'")
    private DiagnosticsType diagnosticsType = DiagnosticsType.NONE;
    @Parameter(names = {"--diagnostics-report", "-r"}, description = "Generate the diagnostics report into the file")
    private String diagnosticsReportFile = "";
    @Parameter(names = {"--verdict-report", "-v"}, description = "Generate the assertion verdict report into the file")
    private String verdictReportFile = "";
    @Parameter(names = {"--measurement-report", "-m"}, description = "Generate the measurement report into the file")
    private String measurementReportFile = "";
    /**
     * NumberTypeValidator upper-cases the text, so 'rational' and 'RATIONAL' select the same
     * constant.
     */
    @Parameter(names = {"--number-type", "-n"}, converter = NumberTypeValidator.class, description = "Real value representation. Possible values: 'float' (default) and 'rational'")
    private NSRealNumberType fpType = NSRealNumberType.FLOAT;;
    @Parameter(names = {"--interpolationType", "-i"}, converter = InterpolationValidator.class, description = "Interpolation type. Possible values: 'linear' (default) and 'step'")
    private InterpolationType intrpType = InterpolationType.LINEAR;

    public String getStlFile() { return stlFile; }
    public String getSimFile() { return simFile; }
    public NSRealNumberType getFpType() { return fpType;}
    public InterpolationType getInterpolationType() { return intrpType; }
    public String getAliasFile() {return aliasFile; };
    public String getDiagnosticsReportFilename() {return diagnosticsReportFile;};
    public String getMeasurementsReportFilename() {return measurementReportFile;};
    public String getVerdictReportFilename(){return verdictReportFile;};
    public DiagnosticsType getDiagnosticsType() {return diagnosticsType;};
}
