/*
 * Pairs each typed Bundle getter with its setter and a zero value, so one Bundler object reads or
 * writes one value type through an AbstractBundleBuilder. A read first asks the builder whether
 * the key is present, and only then fetches the bundle and calls the typed getter. A write always
 * goes through ensureBundle. The static fields form a table with one entry per value type Bundle
 * supports.
 */
package app.bundle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Typed readers and writers of an AbstractBundleBuilder's bundle, one per value type. A read never
 * creates the bundle: a missing key gives the default, or the type's zero value (0, false, null).
 */
final class BundleAccessors {

    /**
     * No instances: the class only holds the static Bundler table.
     */
    private BundleAccessors() {
    }

    /**
     * Adapts a typed Bundle getter that takes a key, such as Bundle::getInt, whose primitive
     * result is boxed to T.
     */
    interface Reader<T> {
        T read(Bundle bundle, String key);
    }

    /**
     * Adapts a typed Bundle setter; for primitive types the boxed value is unboxed on the call, so
     * putting null through a primitive Bundler throws NullPointerException.
     */
    interface Writer<T> {
        void write(Bundle bundle, String key, T value);
    }

    static final class Bundler<T> {
        private final Reader<T> reader;
        private final Writer<T> writer;
        /**
         * The value get returns for an absent key: 0 or false for primitive types, null for the
         * rest.
         */
        private final T zero;

        Bundler(Reader<T> reader, Writer<T> writer, T zero) {
            this.reader = reader;
            this.writer = writer;
            this.zero = zero;
        }

        T get(AbstractBundleBuilder<?> builder, String key) {
            return getOrDefault(builder, key, zero);
        }

        /**
         * The presence check decides, not the stored value. A key set to null or to a value of
         * another type still counts as present, so the typed getter's own result comes back
         * instead of defaultValue. Example: a key holding a String, read with
         * IntBundler.getOrDefault(builder, key, 7), gives 0, because Bundle.getInt falls back to 0
         * on the type mismatch.
         */
        T getOrDefault(AbstractBundleBuilder<?> builder, String key, T defaultValue) {
            return builder.containsKey(key) ? reader.read(builder.ensureBundle(), key) : defaultValue;
        }

        /**
         * A write always goes through ensureBundle, the bundle-fetching path that the reads skip
         * when a key is absent.
         */
        void put(AbstractBundleBuilder<?> builder, String key, T value) {
            writer.write(builder.ensureBundle(), key, value);
        }
    }

    /**
     * Bundle::get returns the stored value whatever its type; this entry has no writer.
     */
    static final Bundler<Object> ObjectBundler = new Bundler<>(Bundle::get, null, null);
    /**
     * The (byte) and (short) casts make the zero values Byte and Short; a bare int literal would
     * box to Integer and not fit T.
     */
    static final Bundler<Byte> ByteBundler = new Bundler<>(Bundle::getByte, Bundle::putByte, (byte) 0);
    static final Bundler<byte[]> ByteArrayBundler = new Bundler<>(Bundle::getByteArray, Bundle::putByteArray, null);
    static final Bundler<Short> ShortBundler = new Bundler<>(Bundle::getShort, Bundle::putShort, (short) 0);
    static final Bundler<short[]> ShortArrayBundler =
            new Bundler<>(Bundle::getShortArray, Bundle::putShortArray, null);
    /**
     * Example: IntBundler.get(builder, key) on a builder without the key returns 0 without
     * touching the bundle.
     */
    static final Bundler<Integer> IntBundler = new Bundler<>(Bundle::getInt, Bundle::putInt, 0);
    static final Bundler<int[]> IntArrayBundler = new Bundler<>(Bundle::getIntArray, Bundle::putIntArray, null);
    static final Bundler<Boolean> BooleanBundler = new Bundler<>(Bundle::getBoolean, Bundle::putBoolean, false);
    static final Bundler<boolean[]> BooleanArrayBundler =
            new Bundler<>(Bundle::getBooleanArray, Bundle::putBooleanArray, null);
    static final Bundler<Long> LongBundler = new Bundler<>(Bundle::getLong, Bundle::putLong, 0L);
    static final Bundler<long[]> LongArrayBundler = new Bundler<>(Bundle::getLongArray, Bundle::putLongArray, null);
    static final Bundler<Float> FloatBundler = new Bundler<>(Bundle::getFloat, Bundle::putFloat, 0f);
    static final Bundler<float[]> FloatArrayBundler =
            new Bundler<>(Bundle::getFloatArray, Bundle::putFloatArray, null);
    static final Bundler<Double> DoubleBundler = new Bundler<>(Bundle::getDouble, Bundle::putDouble, 0d);
    static final Bundler<double[]> DoubleArrayBundler =
            new Bundler<>(Bundle::getDoubleArray, Bundle::putDoubleArray, null);
    static final Bundler<String> StringBundler = new Bundler<>(Bundle::getString, Bundle::putString, null);
    static final Bundler<String[]> StringArrayBundler =
            new Bundler<>(Bundle::getStringArray, Bundle::putStringArray, null);
    static final Bundler<ArrayList<String>> StringListBundler =
            new Bundler<>(Bundle::getStringArrayList, Bundle::putStringArrayList, null);
    static final Bundler<CharSequence> CharSequenceBundler =
            new Bundler<>(Bundle::getCharSequence, Bundle::putCharSequence, null);
    static final Bundler<CharSequence[]> CharSequenceArrayBundler =
            new Bundler<>(Bundle::getCharSequenceArray, Bundle::putCharSequenceArray, null);
    static final Bundler<ArrayList<CharSequence>> CharSequenceListBundler =
            new Bundler<>(Bundle::getCharSequenceArrayList, Bundle::putCharSequenceArrayList, null);
    static final Bundler<Bundle> BundleValueBundler = new Bundler<>(Bundle::getBundle, Bundle::putBundle, null);
    static final Bundler<Parcelable> ParcelableBundler =
            new Bundler<>(Bundle::getParcelable, Bundle::putParcelable, null);
    static final Bundler<Parcelable[]> ParcelableArrayBundler =
            new Bundler<>(Bundle::getParcelableArray, Bundle::putParcelableArray, null);
    static final Bundler<ArrayList<? extends Parcelable>> ParcelableListBundler =
            new Bundler<>(Bundle::getParcelableArrayList, Bundle::putParcelableArrayList, null);
    static final Bundler<SparseArray<? extends Parcelable>> SparseParcelableArrayBundler =
            new Bundler<>(Bundle::getSparseParcelableArray, Bundle::putSparseParcelableArray, null);
    static final Bundler<Serializable> SerializableBundler =
            new Bundler<>(Bundle::getSerializable, Bundle::putSerializable, null);
    static final Bundler<ArrayList<Integer>> IntegerListBundler =
            new Bundler<>(Bundle::getIntegerArrayList, Bundle::putIntegerArrayList, null);
    static final Bundler<char[]> CharArrayBundler = new Bundler<>(Bundle::getCharArray, Bundle::putCharArray, null);
    static final Bundler<IBinder> BinderBundler = new Bundler<>(Bundle::getBinder, Bundle::putBinder, null);
    static final Bundler<Size> SizeBundler = new Bundler<>(Bundle::getSize, Bundle::putSize, null);
    static final Bundler<SizeF> SizeFBundler = new Bundler<>(Bundle::getSizeF, Bundle::putSizeF, null);
}
