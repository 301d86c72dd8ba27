/*
 * A base list with a freeze flag; subclasses call ensureMutable before each change.
 */
package unnamed;

import java.util.AbstractList;

/**
 * A list that can be frozen. Once mutable is false, adding throws.
 */
public abstract class ImmutableCheck<E> extends AbstractList<E>
{
    public boolean mutable = true;

    protected final void ensureMutable()
    {
        if (!mutable)
        {
            throw new UnsupportedOperationException();
        }
    }
}
