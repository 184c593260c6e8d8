/*
 * Abstract holder that pairs an NSRealNumber time with a value of type V, both fixed in final
 * fields at construction and returned unchanged by the getters.
 */
package signal.amisc;

import number.NSRealNumber;

public abstract class SampleGen<V>
{
    private final NSRealNumber time;
    private final V value;
    
    public SampleGen(NSRealNumber time, V value)
    {
        this.time = time;
        this.value = value;
    }

    public V getValue()
    {
        return(this.value);
    }
    
    public NSRealNumber getTime()
    {
        return(this.time);
    }

    /**
     * Formats as "{time, value}" from each part's own toString; a null time or value appears as
     * "null".
     */
    @Override    
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append(this.getTime());
        builder.append(", ");
        builder.append(this.getValue());
        builder.append("}");
        return(builder.toString());
    }
}
