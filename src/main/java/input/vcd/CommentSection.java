/*
 * Accumulates one comment block's text, a newline after each line, with its starting line number.
 * The opening line is not counted: numline counts appended lines only, so numlineStart + numline
 * is the latest line.
 */
package input.vcd;

public class CommentSection {
    private final long numlineStart;
    @Override
    public String toString() {
        return "CommentSection [numlineStart=" + numlineStart + ", numline=" + numline + ", sb=" + sb + "]";
    }
    private long numline = 0;
    private StringBuilder sb = new StringBuilder();
    public CommentSection(String s, long numLine) {
        numlineStart = numLine;
        sb.append(s).append("\n");
    }
    public void append(String line) {
        sb.append(line).append("\n");
        numline++;
    }
    public long getNumlineStart() {
        return numlineStart;
    }
    public long getNumline() {
        return numline;
    }
}
