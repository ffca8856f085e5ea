/*
 * Wraps an Android Bundle that is created only when something must be stored, and offers typed
 * getters and chainable setters for the value kinds a Bundle holds. Every typed read and write is
 * handed to a matching accessor in BundleAccessors along with this builder and the key, while key
 * queries, removal and bulk copying work on the bundle field directly. The inspecting and removing
 * methods (containsKey, size, isEmpty, getKeys, remove, clear) never create the bundle, so a
 * builder never written to reports itself as empty. Setters return self(), supplied by the
 * concrete subclass, so chained calls keep the subclass type.
 */
package app.bundle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.facebook.common.internal.Sets;

import app.util.ValueStore;
import app.util.builder.BundleBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import kotlin.TypeCastException;

/**
 * Fluent wrapper around a lazily created {@link Bundle}; every setter returns the concrete builder.
 */
public abstract class AbstractBundleBuilder<SelfT extends AbstractBundleBuilder<SelfT>>
        implements BundleBuilder<SelfT> {
    public static final boolean DEBUG = false;

    /**
     * Null until a constructor argument or ensureBundle() supplies one; the reads in this class
     * check hasBundle() first, so a missing bundle behaves like an empty one.
     */
    @Nullable
    private Bundle bundle;
    /**
     * Kept apart from the bundle: no method here other than getValues() touches it, so clear(),
     * remove() and putAll() leave it as it was.
     */
    private final ValueStore values = new ValueStore();

    /**
     * Passing null defers creating the bundle until ensureBundle() is first needed.
     */
    public AbstractBundleBuilder() {
        this(null);
    }


    /**
     * Ready-made concrete builder for callers that need no setters of their own; new
     * DefaultBundleBuilder().putInt(a, 1).putString(b, s) stays typed as DefaultBundleBuilder all
     * along the chain.
     */
    public static final class DefaultBundleBuilder
            extends AbstractBundleBuilder<DefaultBundleBuilder> {
        @Override
        public DefaultBundleBuilder self() {
            return this;
        }
    }

    /**
     * Stores the given Bundle reference as is, so later puts, removals and clear() through this
     * builder change the caller's Bundle too; null defers creation.
     */
    public AbstractBundleBuilder(@Nullable Bundle builder) {
        this.bundle = builder;
    }

    /**
     * The single null check behind every has-a-bundle decision in this class.
     */
    private boolean hasBundle() {
        return (bundle != null);
    }

    /**
     * Creates the backing Bundle on the first call and returns that same instance afterwards, so
     * writes through the returned Bundle land directly in this builder's state.
     */
    public Bundle ensureBundle() {
        if (!hasBundle()) {
            bundle = new Bundle();
        }
        return bundle;
    }

    /**
     * Both branches return a new Bundle: an empty one when nothing was created, otherwise one
     * built by the Bundle copy constructor, so adding or removing keys on the result leaves this
     * builder's mappings untouched.
     */
    public Bundle getBundleCopy() {
        return hasBundle() ? new Bundle(ensureBundle()) : new Bundle();
    }

    /**
     * Gives "empty" only when no bundle was ever created; a created but cleared bundle prints
     * through Bundle.toString() instead.
     */
    @Override
    public synchronized String toString() {
        return hasBundle() ? bundle.toString() : "empty";
    }

    public ValueStore getValues() {
        return values;
    }


    /**
     * Short-circuits to false without creating a bundle.
     */
    public boolean containsKey(final String key) {
        return hasBundle() && bundle.containsKey(key);
    }


    @Nullable
    public Object getObject(final String key) {
        return BundleAccessors.ObjectBundler.get(this, key);
    }


    /**
     * Primitive getters return whatever the matching accessor yields; the OrDefault variants pass
     * defaultValue on to the accessor rather than applying it here.
     */
    public byte getByte(final String key) {
        return BundleAccessors.ByteBundler.get(this, key);
    }

    /**
     * Returns a boxed Byte although defaultValue is a primitive byte, unlike the other OrDefault
     * getters, which return primitives.
     */
    public Byte getByteOrDefault(final String key, final byte defaultValue) {
        return BundleAccessors.ByteBundler.getOrDefault(this, key, defaultValue);
    }

    @Nullable
    public byte[] getByteArray(@Nullable final String key) {
        return BundleAccessors.ByteArrayBundler.get(this, key);
    }


    public short getShort(final String key) {
        return BundleAccessors.ShortBundler.get(this, key);
    }

    public short getShortOrDefault(final String key, final short defaultValue) {
        return BundleAccessors.ShortBundler.getOrDefault(this, key, defaultValue);
    }

    @Nullable
    public short[] getShortArray(@Nullable final String key) {
        return BundleAccessors.ShortArrayBundler.get(this, key);
    }

    public int getInt(final String key) {
        return BundleAccessors.IntBundler.get(this, key);
    }

    public int getIntOrDefault(final String key, final int defaultValue) {
        return BundleAccessors.IntBundler.getOrDefault(this, key, defaultValue);
    }

    @Nullable
    public int[] getIntArray(@Nullable final String key) {
        return BundleAccessors.IntArrayBundler.get(this, key);
    }


    public boolean getBoolean(final String key) {
        return BundleAccessors.BooleanBundler.get(this, key);
    }

    public boolean getBooleanOrDefault(final String key, final boolean defaultValue) {
        return BundleAccessors.BooleanBundler.getOrDefault(this, key, defaultValue);
    }

    @Nullable
    public boolean[] getBooleanArray(@Nullable final String key) {
        return BundleAccessors.BooleanArrayBundler.get(this, key);
    }

    public long getLong(final String key) {
        return BundleAccessors.LongBundler.get(this, key);
    }

    public long getLongOrDefault(final String key, final long defaultValue) {
        return BundleAccessors.LongBundler.getOrDefault(this, key, defaultValue);
    }

    @Nullable
    public long[] getLongArray(@Nullable final String key) {
        return BundleAccessors.LongArrayBundler.get(this, key);
    }


    public float getFloat(final String key) {
        return BundleAccessors.FloatBundler.get(this, key);
    }

    public float getFloatOrDefault(final String key, final float defaultValue) {
        return BundleAccessors.FloatBundler.getOrDefault(this, key, defaultValue);
    }

    @Nullable
    public float[] getFloatArray(@Nullable final String key) {
        return BundleAccessors.FloatArrayBundler.get(this, key);
    }


    public double getDouble(final String key) {
        return BundleAccessors.DoubleBundler.get(this, key);
    }

    public double getDoubleOrDefault(final String key, final double defaultValue) {
        return BundleAccessors.DoubleBundler.getOrDefault(this, key, defaultValue);
    }

    @Nullable
    public double[] getDoubleArray(@Nullable final String key) {
        return BundleAccessors.DoubleArrayBundler.get(this, key);
    }

    @Nullable
    public String getString(@Nullable final String key) {
        return BundleAccessors.StringBundler.get(this, key);
    }

    public String getStringOrDefault(@Nullable final String key, String defaultValue) {
        return BundleAccessors.StringBundler.getOrDefault(this, key, defaultValue);
    }

    @Nullable
    public String[] getStringArray(@Nullable final String key) {
        return BundleAccessors.StringArrayBundler.get(this, key);
    }

    @Nullable
    public ArrayList<String> getStringArrayList(@Nullable final String key) {
        return BundleAccessors.StringListBundler.get(this, key);
    }

    @Nullable
    public CharSequence getCharSequence(@Nullable final String key) {
        return BundleAccessors.CharSequenceBundler.get(this, key);
    }

    public CharSequence getCharSequenceOrDefault(@Nullable final String key,
                                                 CharSequence defaultValue) {
        return BundleAccessors.CharSequenceBundler.getOrDefault(this, key, defaultValue);
    }

    @Nullable
    public CharSequence[] getCharSequenceArray(@Nullable final String key) {
        return BundleAccessors.CharSequenceArrayBundler.get(this, key);
    }

    @Nullable
    public ArrayList<CharSequence> getCharSequenceArrayList(@Nullable final String key) {
        return BundleAccessors.CharSequenceListBundler.get(this, key);
    }

    @Nullable
    public Bundle getBundle(@Nullable final String key) {
        return BundleAccessors.BundleValueBundler.get(this, key);
    }

    /**
     * Because of erasure the cast to T does no runtime check inside this method; the catch only
     * turns a TypeCastException raised by the accessor into null.
     */
    @Nullable
    public <T extends Parcelable> T getParcelable(@Nullable final String key) {
        try {
            return (T) BundleAccessors.ParcelableBundler.get(this, key);
        } catch (TypeCastException e) {
            return null;
        }
    }

    @Nullable
    public Parcelable[] getParcelableArray(@Nullable final String key) {
        return BundleAccessors.ParcelableArrayBundler.get(this, key);
    }

    /**
     * Casting through the raw ArrayList lets the accessor's list be retyped to ArrayList<T> at
     * compile time; any exception the accessor throws is swallowed and reported as null.
     */
    @Nullable
    public <T extends Parcelable> ArrayList<T> getParcelableArrayList(@Nullable final String key) {
        try {
            return (ArrayList<T>) (ArrayList) BundleAccessors.ParcelableListBundler.get(this, key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same pattern as getParcelableArrayList, retyping through the raw SparseArray and returning
     * null whenever the accessor throws.
     */
    @Nullable
    public <T extends Parcelable> SparseArray<T> getSparseParcelableArray(@Nullable final String key) {
        try {
            return (SparseArray<T>) (SparseArray) BundleAccessors.SparseParcelableArrayBundler.get(this, key);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public Serializable getSerializable(@Nullable final String key) {
        return BundleAccessors.SerializableBundler.get(this, key);
    }

    @Nullable
    public ArrayList<Integer> getIntegerArrayList(@Nullable final String key) {
        return BundleAccessors.IntegerListBundler.get(this, key);
    }

    @Nullable
    public char[] getCharArray(@Nullable final String key) {
        return BundleAccessors.CharArrayBundler.get(this, key);
    }

    /**
     * Size and SizeF exist only from API 21, so the annotation makes lint flag callers that may
     * run on older releases.
     */
    @RequiresApi(api = 21)
    @Nullable
    public Size getSize(@Nullable final String key) {
        return BundleAccessors.SizeBundler.get(this, key);
    }

    @RequiresApi(api = 21)
    @Nullable
    public SizeF getSizeF(@Nullable final String key) {
        return BundleAccessors.SizeFBundler.get(this, key);
    }

    @Nullable
    public IBinder getBinder(@Nullable final String key) {
        return BundleAccessors.BinderBundler.get(this, key);
    }

    /**
     * True both when no bundle has been created and when the created bundle holds no keys.
     */
    public boolean isEmpty() {
        return !hasBundle() || bundle.isEmpty();
    }

    /**
     * Zero when no bundle exists; does not create one.
     */
    public int size() {
        return hasBundle() ? bundle.size() : 0;
    }

    /**
     * Without a bundle this returns a newly made empty HashSet, so adding to it affects nothing;
     * with one it returns Bundle.keySet() directly.
     */
    public Set<String> getKeys() {
        return hasBundle() ? bundle.keySet() : Sets.<String>newHashSet();
    }

    /**
     * Does nothing when no bundle exists rather than creating one only to remove from it; returns
     * self() either way so chains continue.
     */
    public SelfT remove(String key) {
        if (hasBundle()) {
            bundle.remove(key);
        }
        return self();
    }

    /**
     * Empties the bundle but keeps the instance, so hasBundle() stays true and a caller-owned
     * Bundle passed to the constructor is emptied as well.
     */
    public SelfT clear() {
        if (hasBundle()) {
            bundle.clear();
        }
        return self();
    }


    /**
     * Each typed setter hands key and value to the matching accessor, then returns self(), so
     * putByte(a, b).putLong(c, 2L) keeps the concrete builder type.
     */
    public SelfT putByte(@Nullable final String key, final byte value) {
        BundleAccessors.ByteBundler.put(this, key, value);
        return self();
    }

    public SelfT putByteArray(@Nullable final String key, @Nullable final byte[] value) {
        BundleAccessors.ByteArrayBundler.put(this, key, value);
        return self();
    }


    public SelfT putShort(@Nullable final String key, final short value) {
        BundleAccessors.ShortBundler.put(this, key, value);
        return self();
    }

    public SelfT putShortArray(@Nullable final String key, @Nullable final short[] value) {
        BundleAccessors.ShortArrayBundler.put(this, key, value);
        return self();
    }

    public SelfT putInt(@Nullable final String key, final int value) {
        BundleAccessors.IntBundler.put(this, key, value);
        return self();
    }


    public SelfT putIntArray(@Nullable final String key, @Nullable final int[] value) {
        BundleAccessors.IntArrayBundler.put(this, key, value);
        return self();
    }

    public SelfT putBoolean(@Nullable final String key, final boolean value) {
        BundleAccessors.BooleanBundler.put(this, key, value);
        return self();
    }

    public SelfT putBooleanArray(@Nullable final String key, @Nullable final boolean[] value) {
        BundleAccessors.BooleanArrayBundler.put(this, key, value);
        return self();
    }


    public SelfT putLong(@Nullable final String key, final long value) {
        BundleAccessors.LongBundler.put(this, key, value);
        return self();
    }

    public SelfT putLongArray(@Nullable final String key, @Nullable final long[] value) {
        BundleAccessors.LongArrayBundler.put(this, key, value);
        return self();
    }


    public SelfT putFloat(@Nullable final String key, final float value) {
        BundleAccessors.FloatBundler.put(this, key, value);
        return self();
    }

    public SelfT putFloatArray(@Nullable final String key, @Nullable final float[] value) {
        BundleAccessors.FloatArrayBundler.put(this, key, value);
        return self();
    }


    public SelfT putDouble(@Nullable final String key, final double value) {
        BundleAccessors.DoubleBundler.put(this, key, value);
        return self();
    }

    public SelfT putDoubleArray(@Nullable final String key, @Nullable final double[] value) {
        BundleAccessors.DoubleArrayBundler.put(this, key, value);
        return self();
    }


    public SelfT putString(@Nullable final String key, @Nullable final String value) {
        BundleAccessors.StringBundler.put(this, key, value);
        return self();
    }

    public SelfT putStringArray(@Nullable final String key, @Nullable final String[] value) {
        BundleAccessors.StringArrayBundler.put(this, key, value);
        return self();
    }

    public SelfT putStringArrayList(@Nullable final String key,
                                    @Nullable final ArrayList<String> value) {
        BundleAccessors.StringListBundler.put(this, key, value);
        return self();
    }

    public SelfT putCharSequence(@Nullable final String key, @Nullable final CharSequence value) {
        BundleAccessors.CharSequenceBundler.put(this, key, value);
        return self();
    }

    public SelfT putCharSequenceArray(@Nullable final String key,
                                      @Nullable final CharSequence[] value) {
        BundleAccessors.CharSequenceArrayBundler.put(this, key, value);
        return self();
    }

    public SelfT putCharSequenceArrayList(@Nullable final String key,
                                          @Nullable final ArrayList<CharSequence> value) {
        BundleAccessors.CharSequenceListBundler.put(this, key, value);
        return self();
    }

    public SelfT putBundle(@Nullable final String key, @Nullable final Bundle value) {
        BundleAccessors.BundleValueBundler.put(this, key, value);
        return self();
    }

    public SelfT putParcelable(@Nullable final String key, @Nullable final Parcelable value) {
        BundleAccessors.ParcelableBundler.put(this, key, value);
        return self();
    }

    public SelfT putParcelableArray(@Nullable final String key, @Nullable final Parcelable[] value) {
        BundleAccessors.ParcelableArrayBundler.put(this, key, value);
        return self();
    }

    /**
     * The wildcard lets a list of any Parcelable subtype be passed directly instead of needing an
     * ArrayList<Parcelable>.
     */
    public SelfT putParcelableArrayList(@Nullable final String key,
                                        @Nullable final ArrayList<? extends Parcelable> value) {
        BundleAccessors.ParcelableListBundler.put(this, key, value);
        return self();
    }

    public SelfT putSparseParcelableArray(@Nullable final String key,
                                          @Nullable final SparseArray<? extends Parcelable> value) {
        // Same wildcard as putParcelableArrayList, here for a SparseArray keyed by int.
        BundleAccessors.SparseParcelableArrayBundler.put(this, key, value);
        return self();
    }

    public SelfT putSerializable(@Nullable final String key, @Nullable final Serializable value) {
        BundleAccessors.SerializableBundler.put(this, key, value);
        return self();
    }

    public SelfT putIntegerArrayList(@Nullable final String key,
                                     @Nullable final ArrayList<Integer> value) {
        BundleAccessors.IntegerListBundler.put(this, key, value);
        return self();
    }

    public SelfT putCharArray(@Nullable final String key, @Nullable final char[] value) {
        BundleAccessors.CharArrayBundler.put(this, key, value);
        return self();
    }

    public SelfT putBinder(@Nullable final String key, @Nullable final IBinder value) {
        BundleAccessors.BinderBundler.put(this, key, value);
        return self();
    }

    /**
     * Like getSize, available from API 21 only.
     */
    @RequiresApi(api = 21)
    public SelfT putSize(@Nullable final String key, @Nullable final Size value) {
        BundleAccessors.SizeBundler.put(this, key, value);
        return self();
    }

    @RequiresApi(api = 21)
    public SelfT putSizeF(@Nullable final String key, @Nullable final SizeF value) {
        BundleAccessors.SizeFBundler.put(this, key, value);
        return self();
    }

    /**
     * Same effect as putAll(other). It only exists as a second name that returns the builder.
     */
    public SelfT update(Bundle other) {
        // Delegating keeps the null and empty checks of putAll in one place.
        putAll(other);
        return self();
    }

    /**
     * Null or empty sources are skipped before ensureBundle() runs, so putAll(new Bundle()) on a
     * fresh builder creates no bundle and toString() still gives "empty"; otherwise every mapping
     * of other is copied in, replacing existing values stored under equal keys.
     */
    public SelfT putAll(Bundle other) {
        if (other != null && !other.isEmpty()) {
            ensureBundle().putAll(other);
        }
        return self();
    }
}
