/*
 * Converts the interpolation option text to an InterpolationType by upper-casing it and looking up
 * that constant name, so 'step' is matched as 'STEP'.
 */
package batch;

import com.beust.jcommander.IStringConverter;
import com.beust.jcommander.ParameterException;

import interpolation.InterpolationType;

public class InterpolationValidator implements IStringConverter<InterpolationType> {

    @Override
    public InterpolationType convert(String value) {
        InterpolationType ret = null;
        try {
            ret = InterpolationType.valueOf(value.toUpperCase());
        } catch (Exception e){
            throw new ParameterException("Invalid parameter value - "+value+" can not be used.");
        }
        if (ret != null) {
            return ret;
        } else {
            throw new ParameterException("Invalid parameter value");
        }
    }
}
