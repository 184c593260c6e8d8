package batch;

import com.beust.jcommander.IParameterValidator;
import com.beust.jcommander.ParameterException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Rejects a path unless it can be opened for reading. A missing file and denied access give
 * separate messages.
 */
public class InputFileValidator implements IParameterValidator {
    public InputFileValidator() {
    }

    @Override
    public void validate(String name, String value) throws ParameterException {
        // Opening the file checks that it exists and is readable
        try (FileInputStream in = new FileInputStream(value)) {
        } catch (FileNotFoundException e) {
            throw new ParameterException("Parameter "+ name +", is not pointing to an exisiting file: "+value);
        } catch (SecurityException e) {
            throw new ParameterException("Parameter " + name + ", no read access to the file: "+value);
        } catch (IOException e) {
            // The file was opened, so it is readable; a failure on close is not a validation error
        }
    }
}
