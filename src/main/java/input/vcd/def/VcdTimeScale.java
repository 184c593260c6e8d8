/*
 * Pairs a time scale number with a unit and turns them into the length of one time step in
 * seconds.
 */
package input.vcd.def;

public class VcdTimeScale {
	final VcdTimeScaleNumber number;
	final VcdTimeScaleUnitType unit;

	public VcdTimeScale(VcdTimeScaleUnitType till, VcdTimeScaleNumber num){
		unit = till;
		number = num;
	}

	public VcdTimeScale(){
		this(VcdTimeScaleUnitType.SECOND,VcdTimeScaleNumber.N1) ;
	}

	/**
	 * Multiplies the number's integer value by the unit's multiplier in seconds, e.g. N10 with
	 * NANOS gives 10 × 1e-09 = 1e-08.
	 */
	public double getTimeScaleFactor(){
		return number.getValue() * unit.getTimeScaleExposant() ;
	}
	public VcdTimeScaleNumber getNumber(){
		return number;
	}
	
	public VcdTimeScaleUnitType getUnit(){
		return unit;
	}

    @Override
    public String toString() {
        return "VcdTimeScale [number=" + number + ", unit="
                + unit + "]";
    }
	

}
