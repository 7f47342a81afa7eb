package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import bitmath.BitOps;
import bitmath.MaskOps;
import lengths.SizeOps;
import statemix.StateMixer;
import strings.StringUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Random;

public abstract class PrefsNameResolver {
	public static final String dirSeparator;
	public static final String[] suffixes;
	
	public final SharedPreferences prefs;
	
	static {
		byte[] unusedBytes = {};
		decBytes(unusedBytes, new byte[]{});
		String[] names = new String[30];
		Charset charset = StandardCharsets.UTF_8;
		new String(unusedBytes, charset).intern();
		char separatorChar = File.separatorChar;
		byte[] dirBytes = {};
		decBytes(dirBytes, new byte[]{});
		dirSeparator = separatorChar + new String(dirBytes, charset).intern() + separatorChar;
		byte[] suffix0 = {};
		decBytes(suffix0, new byte[]{});
		names[0] = new String(suffix0, charset).intern();
		byte[] suffix1 = {};
		decBytes(suffix1, new byte[]{});
		names[1] = new String(suffix1, charset).intern();
		byte[] suffix2 = {};
		decBytes(suffix2, new byte[]{});
		names[2] = new String(suffix2, charset).intern();
		byte[] suffix3 = {};
		decBytes(suffix3, new byte[]{});
		names[3] = new String(suffix3, charset).intern();
		byte[] suffix4 = {};
		decBytes(suffix4, new byte[]{});
		names[4] = new String(suffix4, charset).intern();
		byte[] suffix5 = {};
		decBytes(suffix5, new byte[]{});
		names[5] = new String(suffix5, charset).intern();
		byte[] suffix6 = {};
		decBytes(suffix6, new byte[]{});
		names[6] = new String(suffix6, charset).intern();
		byte[] suffix7 = {};
		decBytes(suffix7, new byte[]{});
		names[7] = new String(suffix7, charset).intern();
		byte[] suffix8 = {};
		decBytes(suffix8, new byte[]{});
		names[8] = new String(suffix8, charset).intern();
		byte[] suffix9 = {};
		decBytes(suffix9, new byte[]{});
		names[9] = new String(suffix9, charset).intern();
		byte[] suffix10 = {};
		decBytes(suffix10, new byte[]{});
		names[10] = new String(suffix10, charset).intern();
		byte[] suffix11 = {};
		decBytes(suffix11, new byte[]{});
		names[11] = new String(suffix11, charset).intern();
		byte[] suffix12 = {};
		decBytes(suffix12, new byte[]{});
		names[12] = new String(suffix12, charset).intern();
		byte[] suffix13 = {};
		decBytes(suffix13, new byte[]{});
		names[13] = new String(suffix13, charset).intern();
		byte[] suffix14 = {};
		decBytes(suffix14, new byte[]{});
		names[14] = new String(suffix14, charset).intern();
		byte[] suffix15 = {};
		decBytes(suffix15, new byte[]{});
		names[15] = new String(suffix15, charset).intern();
		byte[] suffix16 = {};
		decBytes(suffix16, new byte[]{});
		names[16] = new String(suffix16, charset).intern();
		byte[] suffix17 = {};
		decBytes(suffix17, new byte[]{});
		names[17] = new String(suffix17, charset).intern();
		byte[] suffix18 = {};
		decBytes(suffix18, new byte[]{});
		names[18] = new String(suffix18, charset).intern();
		byte[] suffix19 = {};
		decBytes(suffix19, new byte[]{});
		names[19] = new String(suffix19, charset).intern();
		byte[] suffix20 = {};
		decBytes(suffix20, new byte[]{});
		names[20] = new String(suffix20, charset).intern();
		byte[] suffix21 = {};
		decBytes(suffix21, new byte[]{});
		names[21] = new String(suffix21, charset).intern();
		byte[] suffix22 = {};
		decBytes(suffix22, new byte[]{});
		names[22] = new String(suffix22, charset).intern();
		byte[] suffix23 = {};
		decBytes(suffix23, new byte[]{});
		names[23] = new String(suffix23, charset).intern();
		byte[] suffix24 = {};
		decBytes(suffix24, new byte[]{});
		names[24] = new String(suffix24, charset).intern();
		byte[] suffix25 = {};
		decBytes(suffix25, new byte[]{});
		names[25] = new String(suffix25, charset).intern();
		byte[] suffix26 = {};
		decBytes(suffix26, new byte[]{});
		names[26] = new String(suffix26, charset).intern();
		byte[] suffix27 = {};
		decBytes(suffix27, new byte[]{});
		names[27] = new String(suffix27, charset).intern();
		byte[] suffix28 = {};
		decBytes(suffix28, new byte[]{});
		names[28] = new String(suffix28, charset).intern();
		byte[] suffix29 = {};
		decBytes(suffix29, new byte[]{});
		names[29] = new String(suffix29, charset).intern();
		suffixes = names;
	}
	
	// Reuses an existing prefs file made from a prefix and suffix, or moves/creates one under a randomly picked name.
	public PrefsNameResolver(String[] prefsPrefixes, Context context, String defaultPrefsName) {
		String prefsName = defaultPrefsName;
		try {
			String existingPrefsName = findExistingPrefsName(context, prefsPrefixes);
			if (!existingPrefsName.isEmpty()) {
				prefsName = existingPrefsName;
			} else {
				LinkedList<String> allPossibleNames = new LinkedList<>();
				
				for (String suffix : suffixes) for (String prefix : prefsPrefixes) allPossibleNames.add(prefix + suffix);
				
				String appDataDir = context.getFilesDir().getParent();
				File appDataDirFile = new File(appDataDir + dirSeparator);
				appDataDirFile.mkdir();
				
				Random rand = new Random();
				String newPrefsName = allPossibleNames.get(rand.nextInt(allPossibleNames.size()));
				
				if (hasPrefsFile(context, defaultPrefsName))
					renamePrefsFile(context, defaultPrefsName, newPrefsName);
				else
					createPrefsFile(context, newPrefsName);
				prefsName = newPrefsName;
			}
		} catch (Exception e) {
			// keep the default name
		}
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}
	
	public static boolean hasPrefsFile(Context context, String prefsName) {
		String appDataDir = context.getApplicationInfo().dataDir;
		byte[] extensionBytes = {};
		decBytes(extensionBytes, new byte[]{});
		File prefsFile = new File(appDataDir + dirSeparator + prefsName + new String(extensionBytes, StandardCharsets.UTF_8).intern());
		return prefsFile.exists();
	}

	public static String findExistingPrefsName(Context context, String[] prefsPrefixes) {
		String appDataDir = context.getApplicationInfo().dataDir;
		byte[] dirBytes = {};
		decBytes(dirBytes, new byte[]{});
		String sharedPrefsDirPath = new String(dirBytes, StandardCharsets.UTF_8).intern();
		File sharedPrefsDir = new File(appDataDir, sharedPrefsDirPath);
		String[] sharedPrefFileNames = sharedPrefsDir.list();
		
		if (sharedPrefFileNames != null) {
			HashSet<String> prefsFileNames = new HashSet<>(Arrays.asList(sharedPrefFileNames));
			
			for (String suffix : suffixes)
				for (String prefix : prefsPrefixes) {
					byte[] extensionBytes = {};
					decBytes(extensionBytes, new byte[]{});
					if (prefsFileNames.contains(prefix + suffix + new String(extensionBytes, StandardCharsets.UTF_8).intern()))
						return StringUtils.combineParts(prefix, suffix);
				}
		}
		return "";
	}
	
	public static void createPrefsFile(Context context, String prefsName) throws IOException {
		String appDataDir = context.getApplicationInfo().dataDir;
		byte[] extensionBytes = {};
		decBytes(extensionBytes, new byte[]{});
		File prefsFile = new File(appDataDir + dirSeparator + prefsName + new String(extensionBytes, StandardCharsets.UTF_8).intern());
		
		if (!prefsFile.createNewFile()) {
			byte[] messageBytes = {};
			decBytes(messageBytes, new byte[]{});
			throw new IOException(new String(messageBytes, StandardCharsets.UTF_8).intern());
		}
	}
	
	public static void renamePrefsFile(Context context, String oldPrefsName, String newPrefsName) throws IOException {
		String appDataDir = context.getApplicationInfo().dataDir;
		byte[] oldExtensionBytes = {};
		decBytes(oldExtensionBytes, new byte[]{});
		File prefsFile = new File(appDataDir + dirSeparator + oldPrefsName + new String(oldExtensionBytes, StandardCharsets.UTF_8).intern());
		byte[] newExtensionBytes = {};
		decBytes(newExtensionBytes, new byte[]{});
		String newPrefsPath = context.getApplicationInfo().dataDir + dirSeparator + newPrefsName + new String(newExtensionBytes, StandardCharsets.UTF_8).intern();

		if (!prefsFile.renameTo(new File(newPrefsPath))) {
			byte[] messageBytes = {};
			decBytes(messageBytes, new byte[]{});
			throw new IOException(new String(messageBytes, StandardCharsets.UTF_8).intern());
		}
	}
	
	// Transforms the data array in place, word by word and then the trailing bytes, using the key array.
	public static void decBytes(byte[] data, byte[] key) {
		byte[] source = data;
		byte[] buffer = null;
		int tailIndex = 0;
		int wordIndex = 0;
		int tailCount = 0;
		int state = -585497720;
		byte[] keyBuffer = null;
		while (true) {
			int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shiftedState = state >>> 8;
			int stateMix = ~((~shiftedState | 0xf1cb17fb | stateHigh) - (shiftedState & 0xf1cb17fb | stateHigh));
			int stateSeed = -1081514022 - (stateMix & 2 | -10362931 - stateMix);
			int nextCase = StateMixer.mix(stateSeed | 0xe67a7917, stateSeed, -428181225);
			int pendingState = 2100390411;
			state = -897645243;
			int hasWords = 1;
			switch (nextCase) {
				case -1819084085:
					{
						int length = buffer.length;
						int negIndex = 0 - tailIndex;
						int length1 = buffer.length;
						int offset = 0 - negIndex;
						byte dataByte = buffer[(length1 & ~offset) - (~length1 & offset)];
						int length2 = buffer.length;
						byte keyByte = keyBuffer[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2) + ((negIndex | 0x9bfb9859) & length2)];
						buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | dataByte))
								- (byte) keyByte) - (byte) dataByte);
						tailCount = 4 - (5 - tailIndex | tailIndex & 2);
						long current = tailIndex;
						long limit = 2;
						int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
						if (below == 0) {
							pendingState = -897645243;
						}
						if (below != 0) {
							state = pendingState;
							continue;
						}
						break;
					}
				case -1350640889:
					{
						int length = data.length;
						int negRemainder = 0 - data.length % 4;
						if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
							hasWords = 0;
						}
						state = hasWords != 0 ? -897645243 : 1251644638;
						if (hasWords != 0) {
							state = -1469476344;
						}
						keyBuffer = key;
						buffer = source;
						wordIndex = 0;
						continue;
					}
				case -477594107:
					{
						int length = buffer.length;
						int negIndex = 0 - tailIndex;
						int keyPos = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
						byte keyByte = keyBuffer[keyPos];
						int length1 = buffer.length;
						byte otherByte = keyBuffer[(negIndex | length1) * 2 - (length1 ^ negIndex)];
						int negated = (byte) 0 - (byte) keyByte;
						int combined = negated | otherByte;
						keyBuffer[keyPos] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
								+ (byte) (otherByte ^ negated ^ combined));
						state = -1057239115;
						continue;
					}
				case 769572960:
					return;
				case 783648904:
					{
						int pos3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
						byte keyHigh = (byte) keyBuffer[pos3];
						int keyPart3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
						int evenBit = wordIndex & 2;
						int pos2 = wordIndex + 2 - evenBit;
						int keyByte2 = keyBuffer[pos2] & 0xff;
						int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
						int keyUpper = ~((keyPart3 | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyPart3));
						int pos1 = wordIndex + 1 - (wordIndex & 1);
						int keyByte1 = keyBuffer[pos1] & 0xff;
						int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
						int keyUpper3 = ~((keyUpper | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyUpper));
						int keyByte0 = keyBuffer[wordIndex] & 0xff;
						int keyWord = BitOps.combine(keyUpper3, keyByte0, 1, -1 - keyUpper3 | -1 - keyByte0);
						byte dataHigh = (byte) buffer[pos3];
						int dataPart3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
						int dataByte2 = buffer[pos2] & 0xff;
						int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
						int dataUpper = MaskOps.merge(~dataPart3 & 0x622bed86 & dataPart2, dataPart2, dataPart3, (dataPart3 | 0x622bed86) & dataPart2);
						int dataByte1 = buffer[pos1] & 0xff;
						int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
						int dataUpper3 = ~((dataUpper | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataUpper));
						int dataByte0 = buffer[wordIndex] & 0xff;
						int dataWord = BitOps.combine(dataUpper3, dataByte0, 1, -1 - dataUpper3 | -1 - dataByte0);
						double keyAsDouble = keyWord;
						int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
						int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
						buffer[wordIndex] = (byte) mixed;
						buffer[pos1] = (byte) (mixed >>> 8);
						buffer[pos2] = (byte) (mixed >>> 16);
						buffer[pos3] = (byte) (mixed >>> 24);
						wordIndex = -11 - (-15 - wordIndex | evenBit);
						int length = buffer.length;
						int remainder = SizeOps.remainder(buffer.length);
						long current = wordIndex;
						long limit = (length & ~remainder) * 2 - (length ^ remainder);
						int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
						if (below == 0) {
							state = 1251644638;
						}
						if (below != 0) {
							state = -1469476344;
							continue;
						}
					}
				default:
					continue;
				case 1758587480:
					{
						int length = buffer.length;
						int negCount = 0 - tailCount;
						double keyValue = (byte) keyBuffer[(length | negCount) - (0x310b7971 & ~negCount & length)
								+ ((negCount | 0x310b7971) & length)];
						if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
							state = -897645243;
						} else {
							state = -1057239115;
						}
						tailIndex = tailCount;
						continue;
					}
				case 2013813686:
					{
						tailCount = buffer.length % 4;
						long current = tailCount;
						long limit = 1;
						int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
						if (below == 0) {
							pendingState = -897645243;
						}
						if (below != 0) {
							state = pendingState;
							continue;
						}
						break;
					}
			}
			state = -2079636786;
		}
	}
}
