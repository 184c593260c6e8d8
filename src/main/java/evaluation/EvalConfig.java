/*
 * Declares the settings an evaluation run needs: specification, trace and alias paths, plus number
 * type, interpolation, diagnostics and trace format. On top of the abstract accessors it supplies
 * shared default logic: deriving the trace format from the trace path suffix, short file names for
 * display, a one-line summary and an alias check. The implementations shown store the values and
 * read or write them as JSON or XML.
 */
package evaluation;

import diagnostics.DiagnosticsType;

import input.InputFileType;

import interpolation.InterpolationType;

import java.nio.file.Paths;

import number.NSRealNumberType;

public interface EvalConfig {

    public NSRealNumberType getNumberType();

    public void setNumberType(NSRealNumberType nSRealNumberType);

    public InterpolationType getInterpolationType();

    public void setInterpolationType(InterpolationType interpolationType);

    public void setDiagnosticsType(DiagnosticsType diagnosticdType);

    public DiagnosticsType getDiagnosticsType();

    public InputFileType getTraceType();

    public void setTraceType(InputFileType traceType);


    public String getXStlPath();
    public void setXStlPath(String xstlPath);

    public String getTracePath();
    public void setTracePath(String tracePath);

    public String getAliasPath();
    public void setAliasPath(String aliasPath);

    public void writeTofile(String filePath) throws Exception;

    /**
     * Matching ignores case, so 'run.VCD' gives VCD and 'run.csv' gives CSV. Any other suffix,
     * such as 'run.txt', gives UNDEFINED and replaces whatever trace type was set before.
     */
    default public void setTraceTypeFromTracePath() {
        final String path = getTracePath();
        if (path.toLowerCase().endsWith(".csv")) {
            setTraceType(InputFileType.CSV);
        }
        else if (path.toLowerCase().endsWith(".vcd")) {
            setTraceType(InputFileType.VCD);
        }
        else {
            setTraceType(InputFileType.UNDEFINED);
        }
    }

    default public String getXStlName() {
        return getFileName(getXStlPath());
    }

    default public String getTraceName() {
        return getFileName(getTracePath());
    }

    default public String getAliasName() {
        return getFileName(getAliasPath());
    }

    /**
     * A null or empty path yields the placeholder '<empty>'. Otherwise only the last path element
     * is kept, so 'test/eval/clock.vcd' gives 'clock.vcd'.
     */
    static public String getFileName(final String path) {
        String out = null;
        if (path == null || path.isEmpty()) {
            out = "<empty>";
        }
        else {
            out = Paths.get(path).getFileName().toString();
        }

        return out;
    }


    /**
     * Calls toString on each enum getter, so all four enum values must be non-null when this runs.
     */
    default public String buildString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("EvalConfig [");

        builder.append("xstlPath=");
        builder.append(getXStlPath());

        builder.append(", tracePath=");
        builder.append(getTracePath());

        builder.append(", aliasPath=");
        builder.append(getAliasPath());

        builder.append(", interpolation=");
        builder.append(getInterpolationType().toString());

        builder.append(", numberType=");
        builder.append(getNumberType().toString());

        builder.append(", diagnosticsType=");
        builder.append(getDiagnosticsType().toString());

        builder.append(", traceType=");
        builder.append(getTraceType().toString());
        builder.append("]");

        return builder.toString();
    }

    /**
     * Both a null and an empty alias path count as no alias.
     */
    default boolean hasAlias() {
        final String aliasPath = getAliasPath();
        if (aliasPath == null || aliasPath.isEmpty()) {
            return false;
        }
        return true;
    }

}
