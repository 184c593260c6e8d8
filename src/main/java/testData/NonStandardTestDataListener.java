/*
 * Builds test-data objects while a ParseTreeWalker visits the parse tree of the test-data grammar.
 * Entering a signal or an implicants block creates an empty object, stores it under its identifier
 * and annotates the parse node with it. Entering a sample or an implicant then looks the object up
 * through the parent node. This works because the walker enters a parent before its children. Each
 * number is a float literal with an optional non-standard marker that sets its
 * NonStandardRealType. Failed sample additions set a flag instead of throwing, so the walk
 * continues and the caller decides.
 */
package testData;

import exceptions.AddSampleException;
import exceptions.ProblemCollector;

import implicant.Implicant;

import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

import java.util.HashMap;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NonStandardRealType;

import org.antlr.v4.runtime.tree.ParseTreeProperty;

import signal.BooleanSignal;
import signal.IntervalBoolean;

import testGenerated.NonStandardInputSignalTestDataBaseListener;
import testGenerated.NonStandardInputSignalTestDataParser;

import zone.Zone3D;

public class NonStandardTestDataListener extends
		NonStandardInputSignalTestDataBaseListener {

	/**
	 * Output maps keyed by identifier text; a later entry with the same name replaces the earlier
	 * one.
	 */
	public HashMap<String, BooleanSignal> boolSignals;
	public HashMap<String, Implicant> implicantsHashTable;
	public HashMap<String, Zone3D> zoneHashTable;
	public NSRealInterval bound;
	
	/**
	 * Maps parse nodes to the object created on entering them, so child rules can reach the object
	 * of their enclosing rule.
	 */
	protected ParseTreeProperty<BooleanSignal> boolSignalsAnnnotated;
	protected ParseTreeProperty<Implicant> implicantsAnnotated;
	protected ParseTreeProperty<Zone3D> zoneAnnotated;
	protected ProblemCollector errors;
	/**
	 * Set only when adding a sample fails; read by the compiler after the walk.
	 */
	protected boolean semanticErrorFlag;

	public NonStandardTestDataListener(ProblemCollector collector) {
		boolSignalsAnnnotated = new ParseTreeProperty<BooleanSignal>();
		implicantsAnnotated = new ParseTreeProperty<Implicant>();
		zoneAnnotated = new ParseTreeProperty<Zone3D>();

		boolSignals = new HashMap<String, BooleanSignal>();
		implicantsHashTable=new HashMap<String, Implicant>();
		zoneHashTable=new HashMap<String, Zone3D>();
	
		
		errors = collector;
		semanticErrorFlag = false;
	}

	@Override
	public void enterCb_sample(
			NonStandardInputSignalTestDataParser.Cb_sampleContext ctx) {
		// my_float(0) is the lower end: marker "+" gives RIGHT_NEIGHBOUR, "-" gives
		// LEFT_NEIGHBOUR, and any other marker or none leaves STANDARD. For example, 2.5 with "+"
		// becomes the right neighbour of 2.5.
		String from_value = ctx.my_float(0).FLOAT_LITERAL().getText();
		NonStandardRealType from_type = NonStandardRealType.STANDARD;
		if(ctx.my_float(0).non_standard()!=null){
			String from_type_text = ctx.my_float(0).non_standard().getText();
			if(from_type_text.compareTo("+")==0){
				from_type = NonStandardRealType.RIGHT_NEIGHBOUR;
			}else if(from_type_text.compareTo("-")==0){
				from_type = NonStandardRealType.LEFT_NEIGHBOUR;
			}
		}
		
		// The upper end is decoded the same way from my_float(1).
		String to_value = ctx.my_float(1).FLOAT_LITERAL().getText();
		NonStandardRealType to_type = NonStandardRealType.STANDARD;
		if(ctx.my_float(1).non_standard()!=null){
			String to_type_text = ctx.my_float(1).non_standard().getText();
			if(to_type_text.compareTo("+")==0){
				to_type = NonStandardRealType.RIGHT_NEIGHBOUR;
			}else if(to_type_text.compareTo("-")==0){
				to_type = NonStandardRealType.LEFT_NEIGHBOUR;
			}
		}
		
		NSRealNumber from=NSRealNumberFactory.getInstance().createNSRealNumber(from_value,from_type);
		NSRealNumber to=NSRealNumberFactory.getInstance().createNSRealNumber(to_value,to_type);

		
		try {
			// A left border of "[" makes the lower end closed and a right border of "]" makes the
			// upper end closed; any other border text leaves that end open, so "(1, 3]" gives left
			// open and right closed.
			NSRealInterval interval1=NSRealIntervalFactory.createInterval(
					from,
					to,
					ctx.cb_left_border().getText().compareTo("[") == 0,
					ctx.cb_right_border().getText().compareTo("]") == 0);
			
			// The parent node is the signal context whose entry stored the signal. The value is
			// true only for the text "true" in any letter case, because Boolean.parseBoolean
			// returns false for anything else.
			boolSignalsAnnnotated
					.get(ctx.getParent())
					.addSafe(	new IntervalBoolean(interval1,Boolean.parseBoolean(ctx.boolValue().getText())));
			
		} catch (AddSampleException e) {
			// The message names the signal, and the walk goes on with later samples; doCompile
			// turns the flag into a SignalException.
			this.semanticErrorFlag = true;
			errors.add(new StringBuilder()
			.append("\nAdding sample failed for ")
			.append(boolSignalsAnnnotated.get(ctx.getParent()).getName())
			.toString());
			e.printStackTrace();
		}

	}

	@Override
	public void enterCb_signal(
			NonStandardInputSignalTestDataParser.Cb_signalContext ctx) {
		BooleanSignal cbs = new BooleanSignal(ctx.IDENTIFIER().getText());
		
		// Annotating the node lets enterCb_sample find this signal through ctx.getParent().
		boolSignalsAnnnotated.put(ctx, cbs);

		boolSignals.put(cbs.getName(), cbs);

	}

	@Override
	public void enterImplicant(
			NonStandardInputSignalTestDataParser.ImplicantContext ctx) {
		String from_value = ctx.my_float(0).FLOAT_LITERAL().getText();
		NonStandardRealType from_type = NonStandardRealType.STANDARD;
		if(ctx.my_float(0).non_standard()!=null){
			String from_type_text = ctx.my_float(0).non_standard().getText();
			if(from_type_text.compareTo("+")==0){
				from_type = NonStandardRealType.RIGHT_NEIGHBOUR;
			}else if(from_type_text.compareTo("-")==0){
				from_type = NonStandardRealType.LEFT_NEIGHBOUR;
			}
		}
		
		String to_value = ctx.my_float(1).FLOAT_LITERAL().getText();
		NonStandardRealType to_type = NonStandardRealType.STANDARD;
		if(ctx.my_float(1).non_standard()!=null){
			String to_type_text = ctx.my_float(1).non_standard().getText();
			if(to_type_text.compareTo("+")==0){
				to_type = NonStandardRealType.RIGHT_NEIGHBOUR;
			}else if(to_type_text.compareTo("-")==0){
				to_type = NonStandardRealType.LEFT_NEIGHBOUR;
			}
		}
		
		NSRealNumber from=NSRealNumberFactory.getInstance().createNSRealNumber(from_value,from_type);
		NSRealNumber to=NSRealNumberFactory.getInstance().createNSRealNumber(to_value,to_type);
		NSRealInterval interval1 = new NSRealInterval(from, to);
		
		// Intervals are added to the Implicant created in enterImplicants for the parent node.
		// Unlike samples, they are built without border flags.
		implicantsAnnotated.get(ctx.getParent()).addInterval(interval1);
	}

	@Override
	public void enterBound(
			NonStandardInputSignalTestDataParser.BoundContext ctx) {
		// Both ends are closed by default. A "+" on the lower value opens the left end and a "-"
		// on the upper value opens the right end; other markers are ignored and both numbers stay
		// standard. For example, 0 with "+" and 10 with no marker give (0, 10].
		boolean left_closed = true;
		boolean right_closed = true;
		String from_value = ctx.my_float(0).FLOAT_LITERAL().getText();
		NSRealNumber a= NSRealNumberFactory.getInstance().createNSRealNumber(from_value);
		if(ctx.my_float(0).non_standard()!=null){
			String from_type_text = ctx.my_float(0).non_standard().getText();
			if(from_type_text.compareTo("+")==0){
				left_closed = false;
			}
		}
		
		String to_value = ctx.my_float(1).FLOAT_LITERAL().getText();
		NSRealNumber b = NSRealNumberFactory.getInstance().createNSRealNumber(to_value);
		if(ctx.my_float(1).non_standard()!=null){
			String to_type_text = ctx.my_float(1).non_standard().getText();
			if(to_type_text.compareTo("-")==0){
				right_closed = false;
			}
		}
				
		// Each bound rule overwrites the previous one, so the last bound in the input wins.
		this.bound=NSRealIntervalFactory.createInterval(a, b, left_closed, right_closed);
	}
	
	@Override
	public void enterImplicants(
			NonStandardInputSignalTestDataParser.ImplicantsContext ctx) {
		Implicant implicant1 = new Implicant();
		
		// Annotating the node lets enterImplicant add intervals to this implicant through
		// ctx.getParent().
		implicantsAnnotated.put(ctx, implicant1);

		implicantsHashTable.put(ctx.IDENTIFIER().getText(), implicant1);

		
	}
	

	@Override
	public void enterZone(
			NonStandardInputSignalTestDataParser.ZoneContext ctx) {
		Zone3D zone1 = new Zone3D();
		
		zoneAnnotated.put(ctx, zone1);

		zoneHashTable.put(ctx.IDENTIFIER().getText(), zone1);

		// The nine values are read in row-major order: my_float(k) goes to row k/3 and column k%3,
		// so my_float(5) ends up at (1, 2).
		String s00 = ctx.my_float(0).FLOAT_LITERAL().getText();
		String s01 = ctx.my_float(1).FLOAT_LITERAL().getText();
		String s02 = ctx.my_float(2).FLOAT_LITERAL().getText();
		String s10 = ctx.my_float(3).FLOAT_LITERAL().getText();
		String s11 = ctx.my_float(4).FLOAT_LITERAL().getText();
		String s12 = ctx.my_float(5).FLOAT_LITERAL().getText();
		String s20 = ctx.my_float(6).FLOAT_LITERAL().getText();
		String s21 = ctx.my_float(7).FLOAT_LITERAL().getText();
		String s22 = ctx.my_float(8).FLOAT_LITERAL().getText();
		
		NonStandardRealType type00 = NonStandardRealType.STANDARD ;
		NonStandardRealType type01 = NonStandardRealType.STANDARD ;
		NonStandardRealType type02 = NonStandardRealType.STANDARD ;
		NonStandardRealType type10 = NonStandardRealType.STANDARD ;
		NonStandardRealType type11 = NonStandardRealType.STANDARD ;
		NonStandardRealType type12 = NonStandardRealType.STANDARD ;
		NonStandardRealType type20 = NonStandardRealType.STANDARD ;
		NonStandardRealType type21 = NonStandardRealType.STANDARD ;
		NonStandardRealType type22 = NonStandardRealType.STANDARD ;
		
					
			// Any marker, whether "+" or "-", makes the entry LEFT_NEIGHBOUR here, unlike in
			// samples and implicants.
			if(ctx.my_float(0).non_standard()!=null){
				type00 = NonStandardRealType.LEFT_NEIGHBOUR ;
				}
			if(ctx.my_float(1).non_standard()!=null){
				type01 = NonStandardRealType.LEFT_NEIGHBOUR ;
				}
			if(ctx.my_float(2).non_standard()!=null){
				type02 = NonStandardRealType.LEFT_NEIGHBOUR ;
				}
			if(ctx.my_float(3).non_standard()!=null){
				type10 = NonStandardRealType.LEFT_NEIGHBOUR ;
				}
			if(ctx.my_float(4).non_standard()!=null){
				type11 = NonStandardRealType.LEFT_NEIGHBOUR ;
				}
			if(ctx.my_float(5).non_standard()!=null){
				type12 = NonStandardRealType.LEFT_NEIGHBOUR ;
				}
			if(ctx.my_float(6).non_standard()!=null){
				type20 = NonStandardRealType.LEFT_NEIGHBOUR ;
				}
			if(ctx.my_float(7).non_standard()!=null){
				type21 = NonStandardRealType.LEFT_NEIGHBOUR ;
				}
			if(ctx.my_float(8).non_standard()!=null){
				type22 = NonStandardRealType.LEFT_NEIGHBOUR ;
				}
		
		NSRealNumber n00=NSRealNumberFactory.getInstance().createNSRealNumber(s00, type00);
		NSRealNumber n01=NSRealNumberFactory.getInstance().createNSRealNumber(s01, type01);
		NSRealNumber n02=NSRealNumberFactory.getInstance().createNSRealNumber(s02, type02);
		NSRealNumber n10=NSRealNumberFactory.getInstance().createNSRealNumber(s10, type10);
		NSRealNumber n11=NSRealNumberFactory.getInstance().createNSRealNumber(s11, type11);
		NSRealNumber n12=NSRealNumberFactory.getInstance().createNSRealNumber(s12, type12);
		NSRealNumber n20=NSRealNumberFactory.getInstance().createNSRealNumber(s20, type20);
		NSRealNumber n21=NSRealNumberFactory.getInstance().createNSRealNumber(s21, type21);
		NSRealNumber n22=NSRealNumberFactory.getInstance().createNSRealNumber(s22, type22);

		
		zone1.setValue(0, 0, n00);
		zone1.setValue(0, 1, n01);
		zone1.setValue(0, 2, n02);
		zone1.setValue(1, 0, n10);
		zone1.setValue(1, 1, n11);
		zone1.setValue(1, 2, n12);
		zone1.setValue(2, 0, n20);
		zone1.setValue(2, 1, n21);
		zone1.setValue(2, 2, n22);

		
		
	}
	

	public boolean isSemanticErrorFlag() {
		return semanticErrorFlag;
	}
}
