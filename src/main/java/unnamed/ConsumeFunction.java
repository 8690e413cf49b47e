/*
 * Guava Function that hands each input, cast to ProcessedItem, to a ResultProcessor and returns
 * the same object; any other input type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

public final class ConsumeFunction implements Function {
    public final ResultProcessor target;

    public ConsumeFunction(final ResultProcessor origin) {
        super();
        this.target = origin;
    }

    @Override
    public final Object apply(final Object state) {
        ResultProcessor target = this.target;
        ProcessedItem item = (ProcessedItem) state;
        target.process(item);
        return item;
    }

}
