// Stand-in for Walle's channel reader (com.meituan.android.walle, not served): reads the channel that Walle writes
// into the installed APK's signing block (id 0x71777777, JSON {"channel": ...}); null when the APK has none.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private WalleChannelReader() {}

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) return null;
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            String json = readBlock(file, CHANNEL_BLOCK_ID);
            return json == null ? null : new JSONObject(json).optString("channel", null);
        } catch (Exception e) {
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static String readBlock(RandomAccessFile file, int id) throws IOException {
        long length = file.length();
        if (length < 22) return null;
        int scan = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer tail = read(file, length - scan, scan);
        int eocd = -1;
        for (int i = scan - 22; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) return null;
        long centralDirectory = tail.getInt(eocd + 16) & 0xFFFFFFFFL;
        if (centralDirectory < 32) return null;
        ByteBuffer footer = read(file, centralDirectory - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) return null;
        long size = footer.getLong(0);
        // Unlike Walle, which gives no channel when the size stored at the block's start differs
        // from the footer's, this stub never reads the leading size and goes by the footer alone:
        // a footer size of 4096 puts the block 4104 bytes before the central directory.
        long start = centralDirectory - size - 8;
        if (size < 24 || start < 0 || size > Integer.MAX_VALUE) return null;
        ByteBuffer pairs = read(file, start + 8, (int) (size - 24));
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            int pairId = pairs.getInt();
            long valueLength = pairLength - 4;
            if (valueLength < 0 || valueLength > pairs.remaining()) return null;
            if (pairId == id) {
                byte[] value = new byte[(int) valueLength];
                pairs.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + (int) valueLength);
        }
        return null;
    }
}
