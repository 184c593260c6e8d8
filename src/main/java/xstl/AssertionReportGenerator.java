/*
 * Writes assertion verdicts as comma-separated rows to a writer: the constructor writes the
 * header, then a tree walk passes through each node's children and writes one row per assertion it
 * reaches.
 */
package xstl;

import java.io.FileWriter;
import java.io.IOException;

import xstl.dto.XStlAssertion;
import xstl.dto.XStlNode;
import xstl.visitor.BaseVisitorElementParameter;

public class AssertionReportGenerator extends BaseVisitorElementParameter<XStlContextEval> {
	FileWriter writer;
	public AssertionReportGenerator(FileWriter writer) {
		this.writer = writer;
		try {
			writer.write("Assertion");
			writer.write(", ");
			writer.write("Verdict");
			writer.write("\n");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	public void visit(XStlNode  e, XStlContextEval context) {
		for (XStlNode child : e.getChildren()) {
			child.accept(this, context);
		}
	}
	public void visit(XStlAssertion e, XStlContextEval context) {
		try {
			writer.write(e.getName());
			writer.write(", ");
			// The verdict is looked up by assertion name, so evaluation must have recorded it
			// before this walk.
			writer.write(context.getAssertionsEval(e.getName()).getVerdict().toString());
			writer.write("\n");
		} catch (IOException ex) {
			ex.printStackTrace();
		}	    
	}	
}
