/*
 * Converts the number-type option text to an NSRealNumberType by upper-casing it and looking up
 * that constant name, so 'float' is matched as 'FLOAT'.
 */
package batch;

import com.beust.jcommander.IStringConverter;
import com.beust.jcommander.ParameterException;

import number.NSRealNumberType;

public class NumberTypeValidator implements IStringConverter<NSRealNumberType> {

    @Override
    public NSRealNumberType convert(String value) {
        NSRealNumberType ret = null;
        try {
            ret = NSRealNumberType.valueOf(value.toUpperCase());
        } catch (Exception e){
            throw new ParameterException("Invalid parameter value - "+value+" can not be used.");
        }
        if (ret != null) {
            return ret;
        } else {
            throw new ParameterException("Invalid parameter value.");
        }
    }
}
