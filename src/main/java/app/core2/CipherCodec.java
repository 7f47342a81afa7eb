package app.core2;

import app.compose.util.CacheLoader;
import app.crypto.InformationDialogs;
import app.lazy.ByteConstants;
import app.lazy.ByteConstantsHolder;
import app.lazy.IntConstants;
import app.lazy.IntConstantsHolder;
import app.support.AppHelpers;
import kotlin.Pair;
import random.RandomBase;
import random.SerializedRandom;

// Payload layout: [salt][3 + salt][mode + salt][padding length + salt][padding][7-byte XOR key][XORed data].
// Mode 10 marks compressed data, mode 7 plain data.
final public class CipherCodec implements PayloadCodec {
    final public InformationDialogs encryptKeyA;

    final public InformationDialogs encryptKeyB;

    final public boolean obfuscated;

    public CipherCodec(InformationDialogs encryptKeyA, InformationDialogs encryptKeyB,
                       boolean obfuscated) {
        this.encryptKeyA = encryptKeyA;
        this.encryptKeyB = encryptKeyB;
        this.obfuscated = obfuscated;
    }

    @Override
    public final byte[] decryptPayload(byte[] payload) {
        if (payload.length < 4) {
            return new byte[0];
        }
        byte salt = payload[0];
        byte version = payload[1];
        ByteConstants byteConstants = ByteConstantsHolder.INSTANCE;
        IntConstants intConstants = IntConstantsHolder.INSTANCE;
        int offset = salt & 0xff;
        int mode = (byte) ((payload[2] & 0xff) - offset) & 0xff;
        Pair pair;
        if (((byte) ((version & 0xff) - offset) & 0xff) == 3 && kotlin.collections.d0_2.j(new Integer[]{7, 10}).contains(mode)) {
            int paddingLength = (byte) ((payload[3] & 0xff) - offset) & 0xff;
            int dataStart = paddingLength + 11;
            if (dataStart > payload.length) {
                return new byte[0];
            }
            byte[] xorKey = kotlin.collections.x_2.j(payload, paddingLength + 4, dataStart);
            int count = payload.length - dataStart;
            byte[] result = new byte[count];
            int dataOffset = payload.length - count;
            for (int j = 0; j < count; j++) {
                result[j] = (byte) (payload[dataOffset + j] ^ xorKey[j % 7]);
            }
            pair = new Pair(result, mode == 10);
        } else {
            pair = new Pair(new byte[0], Boolean.FALSE);
        }
        byte[] data = (byte[]) pair.d;
        boolean useDeflate = ((Boolean) pair.e).booleanValue();
        if (data.length == 0 || !useDeflate) {
            return data;
        }
        return (byte[]) AppHelpers.unwrapResultOrDefault(CacheLoader.runCatching(new CompressionCodec(data, 2)), new byte[0]);
    }

    @Override
    public final byte[] encryptPayload(byte[] payload) {
        boolean compress = this.obfuscated;
        if (compress) {
            payload = (byte[]) AppHelpers.unwrapResultValue(CacheLoader.runCatching(new CompressionCodec(payload, 1)));
        }

        if (payload == null) {
            return new byte[0];
        }

        SerializedRandom rng = RandomBase.Companion;
        byte salt = (byte) io.sentry.config.a_2.Z(rng);
        int paddingLength = (byte) io.sentry.config.a_2.Z(rng) % 128;
        int keyStart = paddingLength + 4;
        byte[] result = new byte[paddingLength + 11 + payload.length];

        result[0] = salt;
        ByteConstants byteConstants = ByteConstantsHolder.INSTANCE;
        int offset = salt & 0xff;
        IntConstants intConstants = IntConstantsHolder.INSTANCE;
        result[1] = (byte) (3 + offset);
        result[2] = (byte) (((compress ? 10 : 7) & 0xff) + offset);
        result[3] = (byte) (((byte) paddingLength & 0xff) + offset);

        byte[] padding = rng.nextBytes(paddingLength);
        int length = padding.length;
        for (int j = 0; j < length; j++) {
            result[4 + j] = padding[j];
        }

        byte[] xorKey = RandomBase.Companion.nextBytes(7);
        for (int j = 0; j < 7; j++) {
            result[keyStart + j] = xorKey[j];
        }

        int dataStart = keyStart + xorKey.length;
        for (int j = 0; j < payload.length; j++) {
            result[j + dataStart] = (byte) (xorKey[j % 7] ^ payload[j]);
        }

        return result;
    }
}
