package batch;

import com.beust.jcommander.IStringConverter;
import com.beust.jcommander.ParameterException;

import number.NonStandardRealType;

public class NumberTypeValidator implements IStringConverter<NonStandardRealType> {

    @Override
    public NonStandardRealType convert(String value) {
        NonStandardRealType ret = null;
        try {
            // Upper-casing makes the match case-insensitive. An unknown name makes valueOf throw,
            // and that is reported with the offending value.
            ret = NonStandardRealType.valueOf(value.toUpperCase());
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
