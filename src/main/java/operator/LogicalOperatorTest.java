/*
 * Tests NOT and the binary logical operators on boolean signals compiled from a classpath
 * resource. boolOperations opens the file given by dp_valid and compiles it with
 * TestSignalBDataCompiler. loadAllSignals then fetches the inputs a and b and the expected
 * results, asserting that each exists and is valid. The test computes NOT A, the five binary
 * operations on a and b, and identity cases (NOT NOT x, x AND x, x OR x, x IFF x). Each result
 * must match its expected signal through hasSameIntervalBoolean and pass isValid. Computed signals
 * live in instance fields set during the test.
 */
package operator;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;

import logging.YJLog;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class LogicalOperatorTest
{
    /* input file path */
    private static final String inputPath = "./inputFiles/logicalTest/";

    /**
     * Name without a leading slash, so Class.getResource resolves it relative to this class's
     * package.
     */
    private static final String inputFile1= inputPath + "input1.txt";

    /* input boolean signals */
    protected BooleanSignal a;
    /**
     * Expected results come from the file and are filled by loadAllSignals.
     */
    protected BooleanSignal b;
    protected BooleanSignal inputNotA;
    protected BooleanSignal inputAOrB;
    protected BooleanSignal inputAAndB;
    protected BooleanSignal inputAImpliesB;
    protected BooleanSignal inputAIffB;
    protected BooleanSignal inputAXorB;
    
    // computed result for binary operator
    protected BooleanSignal compNotA;
    /**
     * Results computed by the operators inside boolOperations and compared with the signals above.
     */
    protected BooleanSignal compAOrB;
    protected BooleanSignal compAAndB;
    protected BooleanSignal compAImpliesB;
    protected BooleanSignal compAIffB;
    protected BooleanSignal compAXorB;
    
    // signal identity
    protected BooleanSignal inputAIffA;
    /**
     * Expected results for x IFF x, read from the file.
     */
    protected BooleanSignal inputBIffB;
    
    // computed result for identity
    protected BooleanSignal compNotNotA;
    /**
     * Identity results compared against a or b themselves, or against inputAIffA and inputBIffB
     * for IFF.
     */
    protected BooleanSignal compNotNotB;
    protected BooleanSignal compAAndA ;
    protected BooleanSignal compBAndB ;
    protected BooleanSignal compAOrA  ;
    protected BooleanSignal compBOrB  ;
    protected BooleanSignal compBIffB ;
    protected BooleanSignal compAIffA ;
    
    
    
    
    /**
     * Nothing is prepared before the class runs; every signal is loaded inside the test.
     */
    @BeforeClass
    public void initMembers()
    {
    }
    
    /**
     * Runs once per dp_valid row: load resource, compile, fetch signals, compute every operation,
     * then assert every result.
     */
    @Test(dataProvider = "dp_valid")
    public void boolOperations(String s)
    {
        YJLog.logg.debug("BooleanSignal - boolean operations: " + s);
        
        // Declared outside the try so the finally block can close it.
        FileInputStream filePath = null;
        try {
            // getResource finds the file on the classpath, and toURI turns the resulting URL
            // into a file path for FileInputStream.
            filePath = new FileInputStream(new File(this.getClass().getResource(s).toURI()));
        } 
        catch (FileNotFoundException e1) 
        {
            e1.printStackTrace();
            YJLog.logg.error("File {} not found", s); 
            Assert.fail();
            } 
        catch (URISyntaxException e1)
        {
            Assert.fail("Invalid resource location: " + s);
        }
        
        // Compiles the stream into named signals; a false return is a syntax failure, a
        // SignalException a semantic one.
        TestSignalBDataCompiler def = new TestSignalBDataCompiler();
        try {
            if (!def.doCompile(filePath)) 
            {
                Assert.fail();
                YJLog.logg.error("Bad file sytax.");  // TODO : add file name
            } 
        }
        catch (IOException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("File not found or other IO exception"); // TODO : add file name
            Assert.fail();
        } 
        catch (SignalException e) 
        {
            Assert.fail();
            YJLog.logg.error("File syntax is fine, but semantics is bad.");
        }
        finally
        {
            // Runs whether compilation passed or failed, so the stream is released in both cases.
            try {
                filePath.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        // Must follow the compile step, because it looks signals up in def and asserts each is
        // valid.
        loadAllSignals(def);
        
        
        // Each operation sits in its own try so the log says which operator threw before
        // Assert.fail ends the test.
        try 
        {
        compNotA = LogicalUnarySignalOperator.NOT.apply(a);
        } 
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing NOT  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        // AND is evaluated step by step over the common step decomposition of a and b.
        compAAndB =  LogicalBinarySignalOperator.AND.apply(a, b);
        } 
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing AND  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        compAOrB  = LogicalBinarySignalOperator.OR.apply(a, b);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing OR  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        // IMPLIES gives false only on steps where a is true and b is false.
        compAImpliesB = LogicalBinarySignalOperator.IMPLIES.apply(a, b);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing IMPLIES  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        compAIffB = LogicalBinarySignalOperator.IIFF.apply(a, b);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing IIFF  {}", e); 
            Assert.fail();
        }
        
        try {
        // XOR is true on a step only when a and b differ there.
        compAXorB = LogicalBinarySignalOperator.XOR.apply(a, b);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing XOR  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        // Double negation must give back a's intervals and values unchanged.
        compNotNotA = LogicalUnarySignalOperator.NOT.apply(LogicalUnarySignalOperator.NOT.apply(a));
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing Not Not  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        compNotNotB = LogicalUnarySignalOperator.NOT.apply(LogicalUnarySignalOperator.NOT.apply(b));
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing Not Not  {}", e); 
            Assert.fail();
        }
        
        try  
        {
        // AND and OR of a signal with itself must reproduce it, because every step has equal left
        // and right values.
        compAAndA =  LogicalBinarySignalOperator.AND.apply(a, a);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing AND  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        compBAndB =  LogicalBinarySignalOperator.AND.apply(b, b);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing AND  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        compAOrA  = LogicalBinarySignalOperator.OR.apply(a, a);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing OR  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        compBOrB  = LogicalBinarySignalOperator.OR.apply(b, b);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing OR  {}", e); 
            Assert.fail();
        }
        
        try 
        {
        // Every step of a IFF a compares equal values, so it should be true throughout; the
        // expected signal is read from the file rather than built here.
        compAIffA = LogicalBinarySignalOperator.IIFF.apply(a, a);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing IIFF  {}", e); 
            Assert.fail();
        }
        // compute compBIffB
        
        try 
        {
        compBIffB = LogicalBinarySignalOperator.IIFF.apply(b, b);
        }
        catch (SignalException e) 
        {
            e.printStackTrace();
            YJLog.logg.error("exception at computing IFF  {}", e); 
            Assert.fail();
        }

        
        // check if the test is valid.
        
        //test simple expression
        YJLog.logg.debug("NOT NOT A expected result: {} ", a.printSamples());
        // Assertions start with the identity cases, then check NOT and the binary results against
        // their file signals.
        YJLog.logg.debug("NOT NOT A computed result: {} ", compNotNotA.printSamples());
        // hasSameIntervalBoolean compares the computed signal with the expected one; isValid is
        // checked separately for the result.
        Assert.assertTrue(compNotNotA.hasSameIntervalBoolean(a));
        Assert.assertTrue(compNotNotA.isValid());

        YJLog.logg.debug("NOT NOT B expected result: {} ", b.printSamples());
        YJLog.logg.debug("NOT NOT B computed result: {} ", compNotNotB.printSamples());
        Assert.assertTrue(compNotNotB.hasSameIntervalBoolean(b));
        Assert.assertTrue(compNotNotB.isValid());
        
        YJLog.logg.debug("A AND A expected result: {} ", a.printSamples());
        YJLog.logg.debug("A AND A computed result: {} ", compAAndA.printSamples());
        // AND idempotence: a AND a must equal a.
        Assert.assertTrue(compAAndA.hasSameIntervalBoolean(a));
        Assert.assertTrue(compAAndA.isValid());

        YJLog.logg.debug("B AND B expected result: {} ", b.printSamples());
        YJLog.logg.debug("B AND B computed result: {} ", compBAndB.printSamples());
        Assert.assertTrue(compBAndB.hasSameIntervalBoolean(b));
        Assert.assertTrue(compBAndB.isValid());
        
        YJLog.logg.debug("A OR A expected result: {} ", a.printSamples());
        YJLog.logg.debug("A OR A computed result: {} ", compAOrA.printSamples());
        // OR idempotence: a OR a must equal a.
        Assert.assertTrue(compAOrA.hasSameIntervalBoolean(a));
        Assert.assertTrue(compAOrA.isValid());

        YJLog.logg.debug("B OR B expected result: {} ", b.printSamples());
        YJLog.logg.debug("B OR B computed result: {} ", compBOrB.printSamples());
        Assert.assertTrue(compBOrB.hasSameIntervalBoolean(b));
        Assert.assertTrue(compBOrB.isValid());

        
        YJLog.logg.debug("A IFF A expected result: {} ", inputAIffA.printSamples());
        YJLog.logg.debug("A IFF A computed result: {} ", compAIffA.printSamples());
        // Compared with the file's inputAIffA, not with a or b.
        Assert.assertTrue(compAIffA.hasSameIntervalBoolean(inputAIffA));
        Assert.assertTrue(compAIffA.isValid());

        YJLog.logg.debug("B IFF B expected result: {} ", inputBIffB.printSamples());
        YJLog.logg.debug("B IFF B computed result: {} ", compBIffB.printSamples());
        Assert.assertTrue(compBIffB.hasSameIntervalBoolean(inputBIffB));
        Assert.assertTrue(compBIffB.isValid());

        
        YJLog.logg.debug("NOT A expected result: {} ", inputNotA.printSamples());
        YJLog.logg.debug("NOT A computed result: {} ", compNotA.printSamples());
        // NOT A must equal the file's inputNotA.
        Assert.assertTrue(compNotA.hasSameIntervalBoolean(inputNotA));
        Assert.assertTrue(compNotA.isValid());

        YJLog.logg.debug("A AND B expected result: {} ", inputAAndB.printSamples());
        YJLog.logg.debug("A AND B computed result: {} ", compAAndB.printSamples());
        // Each binary result is checked against the matching expected signal loaded from the file.
        Assert.assertTrue(compAAndB.hasSameIntervalBoolean(inputAAndB));
        Assert.assertTrue(compAAndB.isValid());
        
        YJLog.logg.debug("A OR B expected result: {} ", inputAOrB.printSamples());
        YJLog.logg.debug("A OR B computed result: {} ", compAOrB.printSamples());
        Assert.assertTrue(compAOrB.hasSameIntervalBoolean(inputAOrB));
        Assert.assertTrue(compAOrB.isValid());
        
        YJLog.logg.debug("A IMPLIES B expected result: {} ", inputAImpliesB.printSamples());
        YJLog.logg.debug("A IMPLIES B computed result: {} ", compAImpliesB.printSamples());
        Assert.assertTrue(compAImpliesB.hasSameIntervalBoolean(inputAImpliesB));
        Assert.assertTrue(compAImpliesB.isValid());

        YJLog.logg.debug("A IIFF B expected result: {} ", inputAIffB.printSamples());
        YJLog.logg.debug("A IIFF B computed result: {} ", compAIffB.printSamples());
        Assert.assertTrue(compAIffB.hasSameIntervalBoolean(inputAIffB));
        Assert.assertTrue(compAIffB.isValid());

        YJLog.logg.debug("A XOR B expected result: {} ", inputAXorB.printSamples());
        YJLog.logg.debug("A XOR B computed result: {} ", compAXorB.printSamples());
        Assert.assertTrue(compAXorB.hasSameIntervalBoolean(inputAXorB));
        Assert.assertTrue(compAXorB.isValid());

        YJLog.logg.debug("A XOR B expected result: {} ", inputAXorB.printSamples());
        YJLog.logg.debug("A XOR B computed result: {} ", compAXorB.printSamples());
        Assert.assertTrue(compAXorB.hasSameIntervalBoolean(inputAXorB));
        Assert.assertTrue(compAXorB.isValid());
    
        
    }
    
    
    /**
     * data provider
     */
    @DataProvider
    public Object[][] dp_valid() {
        // A single row, so boolOperations runs once, on inputFile1.
        return new Object[][] {
        {inputFile1},
        };
    }

    /**
     * Fetches each signal by the exact id used in the file, which can differ from the field name
     * (inputAandB, inpuAImpliesB); a missing id logs and fails, and each found signal must pass
     * isValid.
     */
    protected void loadAllSignals(TestSignalBDataCompiler def) 
    {
        a = def.getBooleanSignal("a");
        if(a == null) {
            YJLog.logg.error("Couldn't find signal \"a\""); 
            Assert.fail();
            }
        // Validity of inputs is asserted before any operator uses them.
        Assert.assertTrue(a.isValid());
        b = def.getBooleanSignal("b");
        if(b == null) {
            YJLog.logg.error("Couldn't find signal \"b\""); 
            Assert.fail();
            }
        Assert.assertTrue(b.isValid());
        inputNotA = def.getBooleanSignal("inputNotA");
        if(inputNotA == null) {
            YJLog.logg.error("Couldn't find signal \"inputNotA\""); 
            Assert.fail();
            }
        Assert.assertTrue(inputNotA.isValid());
        inputAAndB = def.getBooleanSignal("inputAandB");
        if(inputAAndB == null) {
            YJLog.logg.error("Couldn't find signal \"inputAandB\""); 
            Assert.fail();
            }
        Assert.assertTrue(inputAAndB.isValid());
        inputAOrB = def.getBooleanSignal("inputAOrB");
        if(inputAOrB == null) {
            YJLog.logg.error("Couldn't find signal \"inputAOrB\""); 
            Assert.fail();
            }
        Assert.assertTrue(inputAOrB.isValid());
        
        inputAImpliesB = def.getBooleanSignal("inpuAImpliesB");
        if(inputAImpliesB == null) {
            YJLog.logg.error("Couldn't find signal \"inpuAImpliesB\""); 
            Assert.fail();
            }
        Assert.assertTrue(inputAImpliesB.isValid());
        
        inputAIffB = def.getBooleanSignal("inputAIffB");
        if(inputAIffB == null) {
            YJLog.logg.error("Couldn't find signal \"inputAIffB\""); 
            Assert.fail();
            }
        Assert.assertTrue(inputAIffB.isValid());
        
        inputAXorB = def.getBooleanSignal("inputAXorB");
        if(inputAXorB == null) {
            YJLog.logg.error("Couldn't find signal \"inputAXorB\""); 
            Assert.fail();
            }
        Assert.assertTrue(inputAXorB.isValid());
        
        inputAIffA = def.getBooleanSignal("inputAIffA");
        if(inputAIffA == null) {
            YJLog.logg.error("Couldn't find signal \"inputAIffA\""); 
            Assert.fail();
            }
        Assert.assertTrue(inputAIffA.isValid());
        
        inputBIffB = def.getBooleanSignal("inputBIffB");
        if(inputBIffB == null) {
            YJLog.logg.error("Couldn't find signal \"inputBIffB\""); 
            Assert.fail();
            }
        Assert.assertTrue(inputBIffB.isValid());
    }

}
