/*
 * TestNG tests that read a simulation file through the VCD reader classes and compare what they
 * produce with reference signals built in memory from inline tables. A class-level setup method
 * first fixes the number type and interpolation through StlFactory and then fills three name-keyed
 * maps of real, integer (bus) and boolean reference signals. One test only checks that a header
 * can be obtained. The other builds the file's signals, parses the file into them, and asserts
 * that each read signal with a real-valued reference of the same name has the same samples.
 */
package signal.input;

import factory.StlFactory;

import input.Header;
import input.InputFileType;
import input.SimulationFileCollector;
import input.vcd.VcdSFComp;

import interpolation.InterpolationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSampleSignal;
import signal.IntegerSampleSignal;
import signal.RealSampleSignal;
import signal.SampleReal;
import signal.Signal;
import signal.SignalFactory;

public class VcdInputSignalTest {
	// inputFiles
	private final String inputFile1 = "./test/signal/inputFiles/csvInputSignalTest/crossconduction.csv";
	private final String inputFile2 = "./test/signal/inputFiles/csvInputSignalTest/testh.csv";
	private final String inputFile3 = "./test/signal/inputFiles/csvInputSignalTest/ex.csv";

	// signal names
	private static final String EX_NAME1 = "bus";
	private static final String EX_NAME2 = "sig";
	private static final String EX_NAME3 = "trig";
	private static final List<String> EX_LIST_NAME_SIGNAL = new ArrayList<String>(Arrays.asList(EX_NAME1, EX_NAME2, EX_NAME3));

	private static final String TESTH_NAME1 = "logicPortB";
	private static final List<String> TESTH_LIST_NAME_SIGNAL = new ArrayList<String>(Arrays.asList(TESTH_NAME1));
	
	private static final String CROSSCONDUCTION_NAME1 = "OUT2";
	private static final String CROSSCONDUCTION_NAME2 = "IN_PWM";
	private static final String CROSSCONDUCTION_NAME3 = "RX_P";
	/**
	 * The order of these names decides which table column each signal takes in prepSignals: OUT2
	 * reads column 1, IN_PWM column 2 and RX_P column 3, because column 0 of T_CROSSCONDUCTION
	 * holds the timestamps.
	 */
	private static final List<String> CROSSCONDUCTION_LIST_NAME_SIGNAL = new ArrayList<String>(Arrays.asList(CROSSCONDUCTION_NAME1, CROSSCONDUCTION_NAME2, CROSSCONDUCTION_NAME3));

	// INPUT FILE TEST DATA
	//[timestamp][OUT2][IN_PWM][RX_P]
	private static final String[][] T_CROSSCONDUCTION = {	
		{"0.000000e+0"  	,"0"	,"0"	,"0"},
		{"6.245480E-03"  	,"0"	,"0"	,"0"},
		{"3.541192E-02"  	,"0"	,"0"	,"0"},
		{"3.541197E-02"  	,"0"	,"0"	,"0"},
		{"3.541202E-02"  	,"0"	,"0"	,"0"},
		{"3.541207E-02"  	,"0"	,"0"	,"0"},
		{"3.541212E-02"  	,"0"	,"0"	,"0"},
		{"3.541217E-02"  	,"0"	,"0"	,"0"},
		{"3.541218E-02"  	,"0"	,"0"	,"5"},
		{"3.541227E-02"  	,"0"	,"0"	,"5"},
		{"3.541232E-02"  	,"0"	,"0"	,"5"},
		{"3.541237E-02"  	,"0"	,"0"	,"5"},
		{"3.541242E-02"  	,"0"	,"0"	,"5"},
		{"3.541243E-02"  	,"5"	,"5"	,"5"},
		{"3.541252E-02"  	,"5"	,"5"	,"5"},
		{"3.541257E-02"  	,"5"	,"5"	,"5"},
		{"3.541262E-02"  	,"5"	,"5"	,"5"},
		{"3.541271E-02"  	,"5"	,"5"	,"5"},
		{"3.541272E-02"  	,"0"	,"5"	,"0"},
		{"3.541277E-02"  	,"0"	,"5"	,"0"},
		{"3.541278E-02"  	,"5"	,"5"	,"5"},
		{"3.541287E-02"  	,"5"	,"5"	,"5"},
		{"3.541292E-02"  	,"5"	,"5"	,"5"},
		{"3.541297E-02"  	,"5"	,"5"	,"5"},
		{"3.541302E-02"  	,"5"	,"5"	,"5"},
		{"3.541311E-02"  	,"5"	,"5"	,"5"},
		{"3.541312E-02"  	,"0"	,"0"	,"5"},
		{"3.541313E-02"  	,"0"	,"0"	,"0"},
		{"3.541322E-02"  	,"0"	,"0"	,"0"},
		{"3.541327E-02"  	,"0"	,"0"	,"0"},
		{"3.541332E-02"  	,"0"	,"0"	,"0"},
		{"3.541333E-02"  	,"0"	,"5"	,"0"},
		{"3.541342E-02"  	,"0"	,"5"	,"0"},
		{"3.541343E-02"  	,"5"	,"5"	,"5"},
		{"3.541352E-02"  	,"5"	,"5"	,"5"},
		{"3.541372E-02"  	,"5"	,"5"	,"5"},		
	};
	
	/**
	 * Column 1 holds bus values as hexadecimal text, column 2 real values, and column 3 boolean
	 * values written as 0 or 1. Rows are in ascending time order.
	 */
	private static final String[][] T_EX = {
		//[timestamp][Bus][sig][trig]                        
		// 33 samples
		{"0.0"		,"F7"	,"0.0"	,"0"},  
		{"1.000000e-2"	,"F7"	,"0.1"	,"0"},  
		{"2.000000e-2"	,"F7"	,"0.2"	,"0"},  
		{"3.000000e-2"	,"F7"	,"0.3"	,"0"},  
		{"4.000000e-2"	,"20"	,"0.4"	,"0"},  
		{"5.000000e-2"	,"F7"	,"0.5"	,"0"},  
		{"6.000000e-2"	,"20"	,"0.6"	,"0"},  
		{"7.000000e-2"	,"F7"	,"0.7"	,"0"},    
		{"8.000000e-2"	,"20"	,"0.8"	,"0"},   
		{"9.000000e-2"	,"F7"	,"0.9"	,"0"},  
		{"1.000000e-1"	,"20"	,"1.0"	,"0"},  
		{"1.100000e-1"	,"20"	,"1.0"	,"0"},  
		{"1.200000e-1"	,"20"	,"1.0"	,"0"},  
		{"1.300000e-1"	,"A0"	,"1.0"	,"0"},  
		{"1.400000e-1"	,"20"	,"1.0"	,"0"},  
		{"1.500000e-1"	,"20"	,"1.0"	,"0"},  
		{"1.600000e-1"	,"F7"	,"1.0"	,"0"},  
		{"1.700000e-1"	,"20"	,"1.0"	,"0"},  	
		{"1.800000e-1"	,"20"	,"1.0"	,"1"}, 
		{"1.900000e-1"	,"A0"	,"0.9"	,"1"},	
		{"2.000000e-1"	,"20"	,"0.8"	,"0"},	
        {"2.100000e-1"	,"20"	,"0.7"	,"0"},	              	              
        {"2.200000e-1"	,"A0"	,"0.6"	,"0"},	
        {"2.300000e-1"	,"A0"	,"0.6"	,"0"},	
        {"2.400000e-1"	,"A0"	,"0.5"	,"0"},	
        {"2.500000e-1"	,"20"	,"0.5"	,"1"},	
        {"2.600000e-1"	,"20"	,"0.5"	,"1"},	 
        {"2.700000e-1"	,"A0"	,"0.5"	,"1"},	
        {"2.800000e-1"	,"20"	,"0.5"	,"1"},	
        {"2.900000e-1"	,"77"	,"0.5"	,"1"},	
        {"3.000000e-1"	,"20"	,"0.5"	,"1"},	
        {"3.100000e-1"	,"F7"	,"0.5"	,"1"},	
        {"3.200000e-1"	,"20"	,"0.5"	,"1"},	 
	};
	
	//[timestamp][logicPortB]
	private static final String[][] T_TESTH= 	{	
		    {"0.0"  		,"F7"	},
			{"1.000000e-5"	,"F7"	},
			{"2.000000e-5"	,"F7"	},
			{"3.000000e-5"	,"F7"	},
			{"4.000000e-5"	,"20"	},
			{"5.000000e-5"	,"F7"	},	
			{"6.000000e-5"	,"20"	},
			{"7.000000e-5"	,"F7"	},
			{"8.000000e-5"	,"20"	},
			{"9.000000e-5"	,"F7"	},
					                
			{"1.000000e-4"	,"20"	},
			{"1.100000e-4"	,"20"	},
			{"1.200000e-4"	,"20"	},
			{"1.300000e-4"	,"A0"	},	
			{"1.400000e-4"	,"20"	},
			{"1.500000e-4"	,"20"	},
			{"1.600000e-4"	,"F7"	},
			{"1.700000e-4"	,"20"	},	
			{"1.800000e-4"	,"20"	},
			{"1.900000e-4"	,"A0"	},	
			                
			{"2.000000e-4"	,"20"	},
			{"2.100000e-4"	,"20"	},
			{"2.200000e-4"	,"A0"	},	
			{"2.300000e-4"	,"A0"	},
			{"2.400000e-4"	,"A0"	},
			{"2.500000e-4"	,"20"	},
			{"2.600000e-4"	,"20"	},	
			{"2.700000e-4"	,"A0"	},	
			{"2.800000e-4"	,"20"	},	
			{"2.900000e-4"	,"77"	},	
			              
			{"3.000000e-4"	,"20"	},
			{"3.100000e-4"	,"F7"	},
			{"3.200000e-4"	,"20"	},	
			{"3.300000e-4"	,"20"	},	
			{"3.400000e-4"	,"F7"	},
			{"3.500000e-4"	,"20"	},
			{"3.600000e-4"	,"20"	},
			{"3.700000e-4"	,"F7"	},
			{"3.800000e-4"	,"20"	},	
			{"3.900000e-4"	,"F7"	},	
			{"4.000000e-4"	,"A0"	},	
							                
			{"6.245480e-3"	,"23"	},
			{"6.245530e-3"	,"23"	},
			{"6.245580e-3"	,"20"	},
			{"6.245630e-3"	,"20"	},
			{"6.245680e-3"	,"F4"	},
			{"6.245730e-3"	,"F4"	},
			{"6.245780e-3"	,"20"	},	
			{"6.245830e-3"	,"20"	},
			{"6.245880e-3"	,"F4"	},
			{"6.245930e-3"	,"20"	},	
			                
			{"6.245980e-3"	,"F4"	},
			{"6.246030e-3"	,"20"	},	
			{"6.246080e-3"	,"F4"	},
			{"6.246130e-3"	,"20"	},
			{"6.246180e-3"	,"F4"	},
			{"6.246230e-3"	,"F4"	},
			{"6.246280e-3"	,"20"	},	
			{"6.246330e-3"	,"F4"	},
			{"6.246380e-3"	,"F4"	},
			{"6.246430e-3"	,"F4"	},
								                
			{"6.246480e-3"	,"20"	},
			{"6.246530e-3"	,"F4"	},
			{"6.246580e-3"	,"F4"	},	
			{"6.246630e-3"	,"F4"	},
			{"6.246680e-3"	,"20"	},	
			{"6.246730e-3"	,"F4"	},
			{"6.246780e-3"	,"F4"	},
			{"6.246830e-3"	,"20"	},	
			{"6.246880e-3"	,"F4"	},
			{"6.246930e-3"	,"F4"	},		                	                 
										                
			{"6.246980e-3"	,"20"	},	
			{"6.247030e-3"	,"F4"	},
			{"6.247080e-3"	,"20"	},	
			{"6.247130e-3"	,"F4"	},	
			{"6.247180e-3"	,"F4"	},	
			{"6.247230e-3"	,"F4"	},	
			{"6.247280e-3"	,"20"	},	
			{"6.247330e-3"	,"20"	},	
			{"6.247380e-3"	,"F4"	},	
	};

	/**
	 * All three maps are keyed by signal name and filled once in prepSignals; vcdTests consults
	 * only the real-valued map, so bus and boolean references are never compared.
	 */
	private Map<String,RealSampleSignal> mapRefRealSignals;
	private Map<String,IntegerSampleSignal> mapRefBusSignals;
	private Map<String,BooleanSampleSignal> mapRefBoolSignals;
	
	/**
	 * The maps are created here, and not in the setup method, so that they already exist when
	 * prepSignals puts the reference signals into them.
	 */
	public VcdInputSignalTest() {
		this.mapRefRealSignals =new HashMap<String, RealSampleSignal>();
		this.mapRefBusSignals =new HashMap<String, IntegerSampleSignal>();
		this.mapRefBoolSignals =new HashMap<String, BooleanSampleSignal>();
	}

	@BeforeClass
	public void initMembers() {	
		
		// This runs before prepSignals, so every NSRealNumber created for the references uses the
		// float type and linear interpolation set here. With @BeforeClass this happens once,
		// before any test method.
		StlFactory.init(NSRealNumberType.FLOAT , InterpolationType.LINEAR);			
	
		prepSignals();
	}
	
	/**
	 * Define reference signals
	 */
	protected void prepSignals() {
		// column of the current signal in T_CROSSCONDUCTION (column 0 holds the timestamps)
		int indexVar = 0;  
				
		// Crossconduction
		for (String name : CROSSCONDUCTION_LIST_NAME_SIGNAL) {			
			// The counter is incremented before it is used, so the first name reads column 1
			// rather than the timestamp column 0. With three names it ends at 3.
			indexVar++;				
			
			// Each name gets its own new signal. All of them share the timestamps of column 0 and
			// differ only in their value column.
			RealSampleSignal realSignal = SignalFactory.getInstance().createRealSampleSignal(name);
			
			this.mapRefRealSignals.put(name, realSignal);
			
			// Rows are appended in table order, which is ascending time, so each sample comes
			// after the one before it.
			for (int i = 0; i < T_CROSSCONDUCTION.length ; i++) {				
				// set timestamps 
				realSignal.addSafe(
						new SampleReal( 
								NSRealNumberFactory.getInstance().createNSRealNumber(T_CROSSCONDUCTION[i][0]), 
								NSRealNumberFactory.getInstance().createNSRealNumber(T_CROSSCONDUCTION[i][indexVar])
						));				
			}
			
			// An invalid reference signal fails the whole class setup, and then no test method
			// runs against a broken reference.
			if (!realSignal.isValid()) {
				Assert.fail(realSignal + " is not Valid");
			}												
		}			
		
		
		// Signal testh - 1 signal logicPortB
		IntegerSampleSignal busSignal = SignalFactory.getInstance().createIntegerSampleSignal(TESTH_NAME1);
		// add to maps of references signals			
		this.mapRefBusSignals.put(TESTH_NAME1, busSignal);
		// time values
		for (int i = 0; i < T_TESTH.length ; i++) {
			// set timestamps 
			NSRealNumber timestamp = NSRealNumberFactory.getInstance().createNSRealNumber(T_TESTH[i][0]);
			// The value text such as F7 is passed unparsed together with 16, so its conversion is
			// left to addBusSample.
			busSignal.addBusSample(timestamp, T_TESTH[i][1], 16);			
		}

		// signal ex - 3 signals (bus, sig, trig). T_EX
		
		busSignal = SignalFactory.getInstance().createIntegerSampleSignal(EX_NAME1);
		// add to maps of references signals			
		this.mapRefBusSignals.put(EX_NAME1, busSignal);
		// time values
		for (int i = 0; i < T_EX.length ; i++) {
			// set timestamps 
			NSRealNumber timestamp = NSRealNumberFactory.getInstance().createNSRealNumber(T_EX[i][0]);
			busSignal.addBusSample(timestamp, T_EX[i][1], 16);			
		}		
		
		// sig takes its values from column 2 of T_EX and the same timestamps as the bus signal
		// above.
		RealSampleSignal realSignal = SignalFactory.getInstance().createRealSampleSignal(EX_NAME2);

		this.mapRefRealSignals.put(EX_NAME2, realSignal);
        for (int i = 0; i < T_EX.length ; i++) {				
			// set timestamps 
        	realSignal.addSafe(
					new SampleReal( 
							NSRealNumberFactory.getInstance().createNSRealNumber(T_EX[i][0]), 
							NSRealNumberFactory.getInstance().createNSRealNumber(T_EX[i][2])
					));
					
		}
        
        // Unlike the real signals, the boolean signal receives the timestamp and the value as raw
        // strings, so their parsing is left to addSample.
        BooleanSampleSignal boolSignal =  SignalFactory.getInstance().createBooleanSampleSignal(EX_NAME3);
        this.mapRefBoolSignals.put(EX_NAME3, boolSignal);        
        for (int i = 0; i < T_EX.length ; i++) {				
			// set timestamps                        
        	boolSignal.addSample(T_EX[i][0], T_EX[i][3]);
					
		}
	}
	
	@Test
	public void vcdTestHeader() {
		// If the constructor throws, Assert.fail throws in turn, so the header is never requested
		// from a null collector.
		SimulationFileCollector collector = null;
		try {
			collector = new SimulationFileCollector(inputFile1, InputFileType.VCD);			
		} catch (IOException e) {
			Assert.fail("IOException: " + e.getMessage());
		}
		
		Header header  = null;
		try {
			header = collector.getHeader();
		} catch (IOException e) {
			Assert.fail("IOException: " + e.getMessage());
		}		
		
		// The header content is only logged and never asserted, so this test passes as long as
		// neither step throws.
		YJLog.logg.trace("Header: {}", header.toString());				
	}
	
	@Test
	public void vcdTests() {		
		// The reader is created on inputFile1, so the comparison below concerns the
		// crossconduction reference signals.
		VcdSFComp vcdReader = null;
		vcdReader = new VcdSFComp(inputFile1);
		// The order of the two steps matters: createSimulationFileSignals returns the signals
		// keyed by name, and parseSimulationFile then fills that same map with the file's values.
		Map<String, Signal> mapSignals = null;
		try {
			// 1. create simulation file signals
			mapSignals  = vcdReader.createSimulationFileSignals();
			// 2. fill them with the values of the file
			vcdReader.parseSimulationFile(mapSignals);			
		} catch (IOException e) {
			Assert.fail("IOException: " + e.getMessage());
		}		
			
		YJLog.logg.trace(" mapSignals " + mapSignals);

		// compare each read signal with its reference signal, if there is one
		for(String name : mapSignals.keySet()) {
			// Every read signal is cast to RealSampleSignal before the reference lookup, whether
			// or not a reference exists for its name.
			RealSampleSignal readSignalref = (RealSampleSignal) mapSignals.get(name);
			RealSampleSignal refSignalref = mapRefRealSignals.get(name);
			// Names with no entry in the real-valued map are skipped. Only OUT2, IN_PWM, RX_P and
			// sig can be compared.
			if (refSignalref != null) {
				
				YJLog.logg.trace(" readSignalref " + readSignalref.printSamples());
				YJLog.logg.trace(" refSignalref " + refSignalref.printSamples());
				
				// The reference is the receiver and the read signal is the argument. One differing
				// signal fails the test at that name, and later names are not checked.
				Assert.assertTrue(refSignalref.hasSameSamples(readSignalref));
			}		
		}
	}	
}
