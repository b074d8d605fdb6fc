/*
 * Stores field values keyed by descriptor in a SmallSortedMap, ordered by the descriptors'
 * compareTo. setField checks each value against the descriptor's wire type and copies repeated
 * lists into a new ArrayList, and getField unwraps LazyField values. mergeFrom folds another set
 * into this one by appending repeated fields, merging message fields through builders and
 * replacing all other values. makeImmutable freezes the backing map, and DEFAULT_INSTANCE is an
 * empty set frozen when it is created.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final public class FieldSet<FieldDescriptorType extends FieldSet.FieldDescriptorLite<FieldDescriptorType>> {

    /** The immutable empty instance */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(true);

    /** Whether this set has been made immutable */
    public boolean immutable;
    /** Set once any field value is a {@link LazyField} */
    public boolean lazyFieldsEnabled = false;
    /** The field values, keyed by descriptor */
    public final SmallSortedMap<FieldDescriptorType, Object> fields;

    /**
     * Create a new {@link FieldSet}
     */
    public FieldSet() {
        this.fields = SmallSortedMap.newFieldMap(16);
    }

    /**
     * Construct the (immutable) {@link #DEFAULT_INSTANCE}
     */
    @SuppressWarnings("unused")
    public FieldSet(final boolean dummy) {
        this.fields = SmallSortedMap.newFieldMap(0);
        makeImmutable();
    }

    /**
     * Construct a new {@link FieldSet}
     */
    public static <T extends FieldSet.FieldDescriptorLite<T>> FieldSet<T> newFieldSet() {
        return new FieldSet<>();
    }

    public boolean isImmutable() { return this.immutable; }

    /**
     * Get an iterator over the field map
     */
    @SuppressWarnings("unchecked")
    public Iterator<Map.Entry<FieldDescriptorType, Object>> iterator2() {
        // The wrapping iterator is used only once a LazyField has been stored; this class never
        // resets the flag, so it stays on even after such a value is replaced.
        if (this.lazyFieldsEnabled) return new LazyField.LazyIterator<>(this.fields.entrySet().iterator());
        else return this.fields.entrySet().iterator();
    }

    /**
     * Mark this FieldSet as immutable.
     */
    public void makeImmutable() {
        // Repeated calls return early, so the map is frozen only once.
        if (this.immutable) return;
        fields.makeImmutable();
        this.immutable = true;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldSet)) return false;

        final FieldSet<?> that = (FieldSet<?>) o;
        // Only the maps are compared; the immutable and lazyFieldsEnabled flags take no part in
        // equality or in the hash.
        return this.fields.equals(that.fields);
    }

    @Override
    public int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Get a field value from the field set. Returns null if the field is not set.
     * If the field is repeated, the returned value will be a {@link java.util.List}.
     */
    public Object getField(final FieldDescriptorType descriptor) {
        final Object target = this.fields.get(descriptor);
        if (target instanceof LazyField) return ((LazyField) target).getValue();
        else return target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public FieldSet<FieldDescriptorType> clone() {
        // Both the array part and the overflow part of the map are copied through setField, so
        // types are checked again and each repeated field gets a new list. The element objects,
        // including byte arrays and messages, are shared with the original.
        final FieldSet<FieldDescriptorType> clone = FieldSet.newFieldSet();
        for (int i = 0; i < this.fields.getNumArrayEntries(); i++) {
            final Map.Entry<FieldDescriptorType, Object> entry = this.fields.getArrayEntryAt(i);
            clone.setField(entry.getKey(), entry.getValue());
        }
        for (final Map.Entry<FieldDescriptorType, Object> entry : this.fields.getOverflowEntries())
            clone.setField(entry.getKey(), entry.getValue());
        // Copied explicitly, so the clone keeps the flag even when none of its values is a
        // LazyField any more.
        clone.lazyFieldsEnabled = this.lazyFieldsEnabled;
        return clone;
    }

    /**
     * Set a field
     */
    public void setField(final FieldDescriptorType descriptor, Object value) {
        // A repeated field must arrive as a List; its elements are copied into a fresh ArrayList
        // and each one is type-checked, so later changes to the caller's list do not reach this
        // set.
        if (descriptor.isRepeated()) {
            if (!(value instanceof List))
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");

            final List<Object> newList = new ArrayList<>();
            newList.addAll((List<?>) value);
            for (final Object element : newList) checkFieldType(descriptor.getLiteType(), element);
            value = newList;
        } else
            checkFieldType(descriptor.getLiteType(), value);
        // Storing any LazyField switches iteration to the lazy wrapper.
        if (value instanceof LazyField) this.lazyFieldsEnabled = true;
        fields.put(descriptor, value);
    }

    /**
     * Ensures the provided value can be used as a field value of the type specified by {@code fieldType}
     */
    public static void checkFieldType(final WireFormat.FieldType fieldType, final Object value) {
        // A null value fails with NullPointerException before any type check is made.
        if (null == value) throw new NullPointerException();

        // Starts as invalid, so a Java type without a case below is rejected. For example, a LONG
        // field given Integer 5 fails, an ENUM field accepts an Integer, and a BYTE_STRING field
        // accepts either a ByteString or a byte[].
        boolean isInvalidType = true;
        switch (fieldType.getJavaType()) {
            case INT:
                isInvalidType = !(value instanceof Integer);
                break;
            case LONG:
                isInvalidType = !(value instanceof Long);
                break;
            case FLOAT:
                isInvalidType = !(value instanceof Float);
                break;
            case DOUBLE:
                isInvalidType = !(value instanceof Double);
                break;
            case BOOLEAN:
                isInvalidType = !(value instanceof Boolean);
                break;
            case STRING:
                isInvalidType = !(value instanceof String);
                break;
            case BYTE_STRING:
                isInvalidType = !(value instanceof ByteString) && !(value instanceof byte[]);
                break;
            case ENUM:
                isInvalidType = !(value instanceof Integer);
                break;
            case MESSAGE:
                isInvalidType = !(value instanceof Message2) && !(value instanceof LazyField);
                break;
        }
        if (isInvalidType)
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
    }

    @SuppressWarnings("unchecked")
    public void mergeFrom(final FieldSet<FieldDescriptorType> other) {
        // Merge the fields from other into this set
        for (int i = 0; i < other.fields.getNumArrayEntries(); i++) {
            // Array entries and then overflow entries are walked, which together cover every entry
            // of other.
            this.mergeEntry(other.fields.getArrayEntryAt(i));
        }
        for (final Map.Entry<FieldDescriptorType, Object> entry : other.fields.getOverflowEntries()) {
            this.mergeEntry(entry);
        }
    }

    public final Object cloneIfByteArray(final Object value) {
        // Byte arrays are mutable, so merged arrays are copied and the two sets never share one;
        // any other value is returned as it is.
        if (value instanceof byte[]) {
            final byte[] in = (byte[]) value;
            final byte[] out = new byte[in.length];
            System.arraycopy(in, 0, out, 0, in.length);
            return out;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public final void mergeEntry(final Map.Entry<FieldDescriptorType, Object> entry) {
        // Merge the entry into the set
        final FieldDescriptorType descriptor = entry.getKey();
        Object otherValue = entry.getValue();
        // A LazyField coming from other is unwrapped before it is used.
        if (otherValue instanceof LazyField)
            otherValue = ((LazyField) otherValue).getValue();
        // Repeated elements are always contained in a list
        if (descriptor.isRepeated()) {
            Object value = this.getField(descriptor);
            // A missing repeated field starts as an empty list, and an existing list is appended
            // to in place; for example, [a] merged with [b, c] gives [a, b, c].
            if (null == value) {
                value = new ArrayList<>();
            }
            // Merge elements
            final List<?> otherList = (List<?>) otherValue;
            for (final Object o : otherList)
                ((List<Object>) value).add(this.cloneIfByteArray(o));
            fields.put(descriptor, value);
        } else if (descriptor.getLiteJavaType() == WireFormat.JavaType.MESSAGE) {
            final Object given = this.getField(descriptor);
            // The first message value is stored as given. Otherwise mergeFromMessage merges
            // other's message into a builder of the current one, and the built result replaces it.
            if (null == given)
                fields.put(descriptor, this.cloneIfByteArray(otherValue));
            else {
                final Message2 message = descriptor.mergeFromMessage(((Message2) given).toBuilder(), (Message2) otherValue).build();
                fields.put(descriptor, message);
            }
        } else {
            // Otherwise, just clone the value if it happens to be a byte[]
            fields.put(descriptor, this.cloneIfByteArray(otherValue));
        }
    }

    /**
     * Comparable, so the sorted map can order descriptors. getLiteType drives checkFieldType,
     * getLiteJavaType chooses the merge rule and isRepeated chooses list handling.
     */
    public interface FieldDescriptorLite <T extends FieldSet.FieldDescriptorLite<T>> extends Comparable<T> {
        WireFormat.JavaType getLiteJavaType();

        WireFormat.FieldType getLiteType();

        boolean isRepeated();

        @SuppressWarnings("unchecked")
        Message2.Builder mergeFromMessage(Message2.Builder builder, Message2 message);
    }

}
