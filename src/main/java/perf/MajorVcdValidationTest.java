/*
 * A TestNG test class whose setup method and single test method each throw an Error as soon as
 * they are called, so nothing is validated. Because the @BeforeClass method fails, TestNG skips
 * runThis instead of running it.
 */
package perf;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class MajorVcdValidationTest {

    /**
     * Runs once before any test method of this class, so its failure marks the class setup as
     * failed.
     */
    @BeforeClass
    public void initMembers(){
        throw new Error("Unresolved compilation problems: \n\tJamtFloatType cannot be resolved to a variable\n\tInterpolationType cannot be resolved to a variable\n");
    }

    @Test
    public void runThis(){
        throw new Error("Unresolved compilation problems: \n\tVcdBasicCompiler cannot be resolved to a type\n\tVcdBasicCompiler cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBusSignal cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n");
    }
}
