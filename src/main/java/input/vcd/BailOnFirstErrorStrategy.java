package input.vcd;

import logging.YJLog;

import org.antlr.v4.runtime.DefaultErrorStrategy;
import org.antlr.v4.runtime.InputMismatchException;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Token;

/**
 * Parse error strategy that stops at the first syntax error instead of recovering. It sets a flag
 * and interrupts the progress thread, so callers can tell a failed parse from a finished one.
 */
public class BailOnFirstErrorStrategy extends DefaultErrorStrategy implements HasProgressThread
{
    private boolean errFound = false;
    
    // interrupted as soon as a parse error is found
    private Thread progressThread = null; 
    
    @Override
    public void recover(Parser recognizer, RecognitionException e) 
    {
        // The flag is set before the throw, so isErrFound stays true even if the exception is
        // caught further up.
        errFound = true;
        YJLog.logg.error("interupting progress thread");
        interruptProgressThread();
        // The unchecked wrapper gets past the generated rules' catch of RecognitionException, so
        // parsing stops here.
        throw new RuntimeException(e);
    }

    /** Make sure we don't attempt to recover inline: any mismatch aborts the parsing. */
    @Override
    public Token recoverInline(Parser recognizer) throws RecognitionException
    {
        errFound = true;
        YJLog.logg.error("interupting progress thread");
        interruptProgressThread();
        throw new RuntimeException(new InputMismatchException(recognizer));
    }

    /** Make sure we don't attempt to recover from problems in subrules. */
    @Override
    public void sync(Parser recognizer) { }
    
    /** 
     * Set the progress thread to interrupt on error.
     * @param progressThread: the progress thread (may be null)
     */
    @Override
    public void setProgressThread(Thread progressThread) {
        this.progressThread = progressThread;
    }
    @Override
    public Thread getProgressThread() {
        return progressThread;
    }
    
	public boolean isErrFound() {
		return errFound;
	}
    
    

}
