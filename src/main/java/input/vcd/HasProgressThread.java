package input.vcd;

public interface HasProgressThread {
    /** 
     * Set the progress thread to interrupt on error.
     * @param progressThread: the progress thread.
     */
    void setProgressThread(Thread progressThread);
    
    /**
     * @return the progress thread to interrupt on error.
     */
    Thread getProgressThread();
    
    /**
     * Does nothing when no thread is set, so implementers work without a progress thread.
     */
    default void interruptProgressThread() {
        if (getProgressThread() != null) {
            getProgressThread().interrupt();
        }
    }

}
