/*
 * A repeated-field list over an ArrayList that can be frozen; writes go through add, which checks
 * mutability, and withCapacity copies a frozen list so it can grow.
 */
package unnamed;

import java.util.ArrayList;

public final class ProtoArrayList<E> extends ImmutableCheck<E> implements ProtoList<E>
{
    /**
     * The shared empty list, frozen.
     */
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<Object>(new ArrayList<Object>(0));

    static
    {
        // Frozen once built, so the shared empty list can never gain items.
        EMPTY.mutable = false;
    }

    private final ArrayList<E> list;

    private ProtoArrayList(ArrayList<E> list)
    {
        this.list = list;
    }

    /**
     * A mutable copy with room for capacity items.
     */
    public ProtoArrayList<E> withCapacity(int capacity)
    {
        // Capacity only presizes; a value below the current size still copies every item.
        ArrayList<E> copy = new ArrayList<E>(capacity);
        copy.addAll(list);
        return new ProtoArrayList<E>(copy);
    }

    @Override
    public E get(int index)
    {
        return list.get(index);
    }

    @Override
    public int size()
    {
        return list.size();
    }

    @Override
    public void add(int index, E element)
    {
        ensureMutable();
        list.add(index, element);
    }
}
