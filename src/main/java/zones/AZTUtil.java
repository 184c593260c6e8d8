/*
 * Holds shared non-standard real constants that the zone tests use to fill Zone3D cells, so every
 * test builds its matrices from the same number objects. Names ending in Left are left neighbours
 * of the value, made either with createLeftNeighbor or with the LEFT_NEIGHBOUR type, and an m
 * after NS marks a negative value.
 */
package zones;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NonStandardRealType;

/**
 *  Number constants shared by the zone tests
 */
public class AZTUtil {
    
    private AZTUtil () {}
    
    public static NSRealNumber NSPosInf = NSRealNumberFactory.getInstance().createPositiveInfinity();
    public static NSRealNumber NSZero = NSRealNumberFactory.getInstance().createZero();
    public static NSRealNumber NSZeroLeft = NSZero.createLeftNeighbor();
    public static NSRealNumber NS1 = NSRealNumberFactory.getInstance().createOne();
    public static NSRealNumber NSm1Left = NSRealNumberFactory.getInstance().createMinusOne().createLeftNeighbor();
    public static NSRealNumber NS2 = NSRealNumberFactory.getInstance().createTwo();
    public static NSRealNumber NSm2Left = NSRealNumberFactory.getInstance().createMinusTwo().createLeftNeighbor();  
    public static NSRealNumber NS3Left = NSRealNumberFactory.getInstance().createNSRealNumber("3", NonStandardRealType.LEFT_NEIGHBOUR);
    public static NSRealNumber NSm3Left = NSRealNumberFactory.getInstance().createNSRealNumber("-3", NonStandardRealType.LEFT_NEIGHBOUR);
    public static NSRealNumber NS4Left = NSRealNumberFactory.getInstance().createNSRealNumber("4", NonStandardRealType.LEFT_NEIGHBOUR);  
    public static NSRealNumber NS5Left = NSRealNumberFactory.getInstance().createNSRealNumber("5", NonStandardRealType.LEFT_NEIGHBOUR);  
    public static NSRealNumber NS10 = NSRealNumberFactory.getInstance().createNSRealNumber("10", NonStandardRealType.STANDARD);   
    public static NSRealNumber NSm10 = NSRealNumberFactory.getInstance().createNSRealNumber("-10", NonStandardRealType.STANDARD);   

    public static NSRealNumber NS20 = NSRealNumberFactory.getInstance().createNSRealNumber("20", NonStandardRealType.STANDARD);   
    public static NSRealNumber NS20Left = NSRealNumberFactory.getInstance().createNSRealNumber("20", NonStandardRealType.LEFT_NEIGHBOUR);   
    
}
