/*
 * Adapts one object to many callback, provider and parser roles: the integer kind picks a
 * behaviour and target holds the object that behaviour works on. Most interface methods cast
 * target to the one type they expect, so a handler built for one role fails with a cast error if a
 * method of another role is called on it. readBlock and readIntElement handle Matroska/EBML
 * elements for an extractor target. They keep per-block parsing state in that extractor, so a
 * block can be finished over several calls. registerBreadcrumbHandler and the Context constructor
 * are the only shown code that replaces target after construction.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest

import coil.compose.AsyncImagePainter
import coil.compose.AsyncImagePainter.State.Loading

import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.features.calculator.impl.presentation.calculator.views.ExdDialog
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessFragment
import com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.MovingAverageFragment
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.google.android.material.appbar.CollapsingToolbarLayout

import items.ResourceItem

import io.sentry.android.core.o0_2

import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.Continuation

import appcomponent.ComponentFactory
import appcomponent.StopOutHelpComponent

import chatmodule.WrappedFactory

import pager.PageChangeListener

import dimens.Dimensions

import logtags.TaggedLog

import inject.Provider

import resources.ResourceRef

import app.compat.WindowInsetsListener
import app.compat.WindowInsetsWrapper

import mediacommon.ParserError

import descriptors.PackageFragmentProvider

import mediaio.CryptoInfo
import mediaio.ExtractorInput

/**
 * The kind passed to the primary constructor is fixed, while target is mutable.
 * onApplyWindowInsets and injectMembers branch on kind, and every other override relies only on
 * the runtime type of target.
 */
open class TaggedHandler(val kind: Int, var target: Any?) : WindowInsetsListener, classdata.ClassDataFinder,
	callbacks.Callback, crashanalytics.AnalyticsEventReceiver, breadcrumbs.BreadcrumbSource, PageChangeListener,
	permissions.PermissionRequestHandler, failures.FailureListener, tasks.RemoteCall, imagetarget.ImageTarget,
	injection.MembersInjector, Provider {


	companion object {

		/**
		 * Wraps a resource id in a ResourceRef inside a ResourceItem, with no lookup or check of
		 * the id.
		 */
		@JvmStatic
		fun ofResource(resId: Int): ResourceItem = ResourceItem(ResourceRef(resId))

		/**
		 * Builds an inner object from every bundle entry, then an outer object holding the event
		 * name and that inner object, and returns its string form; onEvent catches the
		 * JsonException this can raise.
		 */
		@JvmStatic
		fun serializeEvent(bundle: Bundle, eventName: String): String {
			val event = json.JsonObject()
			val parameters = json.JsonObject()
			// An empty bundle still yields an outer object, with an empty parameters object.
			for (key in bundle.keySet()) {
				parameters.put(bundle.get(key), key)
			}
			event.put(eventName, "name")
			event.put(parameters, "parameters")
			return event.toString()
		}
	}

	// wires up the cached providers built on top of the given context
	constructor(context: Context) : this(20, null) {
		// This kind-25 handler keeps the context as its target, so its get() returns that context
		// to the component factory.
		val contextProvider = TaggedHandler(25, context)
		val sourceProvider = inject.CachingProvider.of(corebindings.CoreBindings.sourceProvider)
		val factoryProvider = corebindings.CoreBindings.factoryProvider
		contextbinding.ContextBinding(contextProvider, factoryProvider)
		val componentFactory = ComponentFactory()
		componentFactory.contextProvider = contextProvider
		componentFactory.sourceProvider = sourceProvider
		val componentProvider = inject.CachingProvider.of(componentFactory)
		val wrappedProvider = inject.CachingProvider.of(WrappedFactory(componentProvider))
		// The finished chain replaces the null target passed to the primary constructor: the
		// factory is cached, the wrapped factory is built on the cached component provider, and
		// both feed a switching provider that is cached again.
		target = inject.CachingProvider.of(switching.SwitchingProvider(16, componentProvider, wrappedProvider))
	}

	constructor(kind: Int, flag: Boolean) : this(kind, null)

	constructor(fragment: LivenessFragment) : this(16, liveness.PermissionHandler(fragment))

	constructor(packageFragmentProvider: PackageFragmentProvider) : this(3, packageFragmentProvider)

	constructor(accountsRepository: accounts.AccountsRepository) : this(9, accountsRepository)

	constructor(stringsProvider: strings.StringsProvider) : this(22, stringsProvider)

	constructor(exdRepository: exdapi.ExdRepository) : this(4, exdRepository)

	constructor(instrumentFlagStateFactory: instrumentflags.InstrumentFlagStateFactory) : this(11, instrumentFlagStateFactory)

	constructor(predefinedLeverageFactory: leverage.PredefinedLeverageFactory) : this(27, predefinedLeverageFactory)

	/**
	 * Kind 26 gets a thread-safe list as its target; every other kind gets a fresh ValueHolder.
	 */
	constructor(kind: Int) : this(kind, if (kind == 26) CopyOnWriteArrayList<Any?>() else holders.ValueHolder())

	/**
	 * Converts both time points to milliseconds and runs the repository request block on the
	 * repository's own dispatcher. The target must be an ExdRepositoryImpl, or the second cast
	 * fails.
	 */
	suspend fun requestCandles(
		from: timepoints.TimePoint, to: timepoints.TimePoint, amount: Double, symbol: String,
	) {
		// Only ExdRequestException is swallowed, so the caller gets a normal return whether or not
		// the request succeeded; any other exception still propagates.
		try {
			val repository = target as exdapi.ExdRepository
			val fromMillis = from.millis
			val toMillis = to.millis
			val repositoryImpl = repository as exddata.ExdRepositoryImpl
			coroutinebuilders.ContextRunner.runIn(
				repositoryImpl.dispatcher, exddata.ExdRequestBlock(
					repositoryImpl, fromMillis, toMillis, amount, symbol, null,
				),
			)
		} catch (e: exderrors.ExdRequestException) {
			// a failed request is ignored
		}
	}

	/**
	 * Consumes one binary element of contentSize bytes for the extractor held in target. Ids
	 * without a branch throw ParserError, unlike readIntElement, which ignores unknown ids.
	 */
	@Throws(ParserError::class)
	fun readBlock(id: Int, contentSize: Int, input: ExtractorInput) {
		val extractor = target as matroska.MkvExtractor
		val pool = extractor.varintReader
		val sparseArray = extractor.tracks
		val seekIdBytes = extractor.seekEntryIdBytes

		val scratch = extractor.scratch
		when (id) {
			161, 163 -> {
				// blockState 0 means a new block: read the track-number varint and remember its
				// length, because every later size calculation subtracts it from contentSize.
				if (extractor.blockState == 0) {
					extractor.blockTrackNumber = pool.readUnsignedVarint(input, false, true, 8).toInt()
					extractor.blockTrackNumberLength = pool.lastLength
					extractor.blockDurationUs = -9223372036854775807L
					extractor.blockState = 1
					scratch.reset(0)
				}
				// A block for an unknown track number is skipped whole, and the state goes back to
				// 0 so the next block starts clean.
				val track = sparseArray.get(extractor.blockTrackNumber) as matroska.MkvTrack?
				if (track == null) {
					input.skipFully(contentSize - extractor.blockTrackNumberLength)
					extractor.blockState = 0
					return
				}
				Objects.requireNonNull(track.output)
				// State 1 parses the header once. The scratch buffer first holds 3 bytes: two
				// timecode bytes and a flags byte.
				if (extractor.blockState == 1) {
					extractor.readScratch(input, 3)
					// lacing mode from the block header flags
					val lacing = (scratch.data[2].toInt() and 6) shr 1
					// Lacing bits from the flags byte: a flags value of 0x06 gives (6 and 6) shr 1
					// = 3, which is EBML lacing; 0x02 gives 1, Xiph lacing.
					if (lacing == 0) {
						extractor.blockSampleCount = 1
						val sizes = extractor.blockSampleSizes
						// The sizes array is reused when it is large enough; otherwise it grows to
						// the larger of double its size and the count needed, so repeated blocks
						// rarely reallocate.
						extractor.blockSampleSizes = if (sizes == null) {
							IntArray(1)
						} else if (sizes.size < 1) {
							IntArray(Math.max(sizes.size * 2, 1))
						} else {
							sizes
						}
						extractor.blockSampleSizes[0] = contentSize - extractor.blockTrackNumberLength - 3
					} else {
						extractor.readScratch(input, 4)
						// The fourth header byte stores the sample count minus one, so a byte of 0
						// means 1 sample and 255 means 256.
						val sampleCount = (scratch.data[3].toInt() and 255) + 1
						extractor.blockSampleCount = sampleCount
						val sizes = extractor.blockSampleSizes
						extractor.blockSampleSizes = if (sizes == null) {
							IntArray(sampleCount)
						} else if (sizes.size < sampleCount) {
							IntArray(Math.max(sizes.size * 2, sampleCount))
						} else {
							sizes
						}
						if (lacing == 2) {
							// fixed-size lacing: all samples share the same size
							val fixedSize = (contentSize - extractor.blockTrackNumberLength) - 4
							val count = extractor.blockSampleCount
							// Example: contentSize 104, track-number length 1 and 3 samples give
							// (104 - 1 - 4) / 3 = 33 bytes each; any remainder from the integer
							// division is dropped.
							Arrays.fill(extractor.blockSampleSizes, 0, count, fixedSize / count)
						} else if (lacing == 1) {
							// Xiph lacing: sizes are sums of bytes, ended by a byte below 255
							var sampleIndex = 0
							var headerSize = 4
							var totalSize = 0
							// Only the first count-1 sizes are stored in the header. Example: the
							// bytes 255, 10 give 265 for one sample, and 12 bytes have been
							// consumed once the loop ends.
							while (sampleIndex < extractor.blockSampleCount - 1) {
								extractor.blockSampleSizes[sampleIndex] = 0
								while (true) {
									val nextSize = headerSize + 1
									extractor.readScratch(input, nextSize)
									val byteValue = scratch.data[headerSize].toInt() and 255
									extractor.blockSampleSizes[sampleIndex] += byteValue
									headerSize = nextSize
									if (byteValue != 255) {
										totalSize += extractor.blockSampleSizes[sampleIndex]
										sampleIndex++
										break
									}
								}
							}
							// The last sample takes whatever remains. Example: contentSize 100,
							// track-number length 1, a 6-byte header and earlier sizes totalling
							// 50 give 100 - 1 - 6 - 50 = 43.
							extractor.blockSampleSizes[extractor.blockSampleCount - 1] =
								(contentSize - extractor.blockTrackNumberLength - headerSize) - totalSize
						} else {
							if (lacing != 3) {
								throw ParserError.forMalformed("Unexpected lacing value: $lacing", null)
							}
							// EBML lacing: the first size is a varint, later ones are signed differences
							var sampleIndex = 0
							var headerSize = 4
							var totalSize = 0
							while (sampleIndex < extractor.blockSampleCount - 1) {
								extractor.blockSampleSizes[sampleIndex] = 0
								var readPosition = headerSize + 1
								extractor.readScratch(input, readPosition)
								// A zero first byte has no marker bit, so the varint length cannot
								// be known.
								if (scratch.data[headerSize].toInt() == 0) {
									throw ParserError.forMalformed("No valid varint length mask found", null)
								}
								var endPosition = readPosition
								var encodedSize = 0L
								// The position of the highest set bit gives the varint length:
								// with a leading 1 at bit index lengthBits, lengthBits more bytes
								// follow, and the marker bit is masked off before they are
								// appended.
								for (lengthBits in 0 until 8) {
									val lengthMask = 1 shl (7 - lengthBits)
									if ((scratch.data[headerSize].toInt() and lengthMask) == 0) continue
									endPosition = readPosition + lengthBits
									extractor.readScratch(input, endPosition)
									encodedSize =
										(scratch.data[headerSize].toInt() and 255 and lengthMask.inv()).toLong()
									while (readPosition < endPosition) {
										encodedSize = (encodedSize shl 8) or
											(scratch.data[readPosition].toInt() and 255).toLong()
										readPosition++
									}
									if (sampleIndex > 0) {
										// After the first sample, each value is a signed
										// difference stored with a bias. Example: a 1-byte varint
										// 0x81 reads 1, and subtracting (1 shl 6) - 1 = 63 gives
										// -62.
										encodedSize -= (1L shl (lengthBits * 7 + 6)) - 1L
									}
									break
								}
								// The size must fit in an Int before it is narrowed, because an
								// out-of-range value would wrap silently in toInt.
								if (encodedSize < -2147483648L || encodedSize > 2147483647L) {
									throw ParserError.forMalformed(
										"EBML lacing sample size out of range.", null
									)
								}
								var sampleSize = encodedSize.toInt()
								// Differences are applied to the previous sample's size. Example:
								// sizes 500, then -62, give 500 and 438.
								if (sampleIndex != 0) {
									sampleSize += extractor.blockSampleSizes[sampleIndex - 1]
								}
								extractor.blockSampleSizes[sampleIndex] = sampleSize
								totalSize += sampleSize
								sampleIndex++
								headerSize = endPosition
							}
							extractor.blockSampleSizes[extractor.blockSampleCount - 1] =
								(contentSize - extractor.blockTrackNumberLength - headerSize) - totalSize
						}
					}
					val header = scratch.data
					// The first byte keeps its sign while the second is masked, so the relative
					// timecode is signed 16-bit: 0xFF, 0xFE gives -2.
					val timecode = (header[0].toInt() shl 8) or (header[1].toInt() and 255)
					val clusterTime = extractor.clusterTimecodeUs
					extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode.toLong()) + clusterTime
					// Flags become 1 when the track type is 2, or when this is id 163 and the top
					// bit of the flags byte is set; otherwise they are 0.
					extractor.blockFlags = if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 128) != 128)
					) 0 else 1
					extractor.blockState = 2
					extractor.blockSampleIndex = 0
				}
				// For id 163, every sample is written and committed right away. Each sample's time
				// is the block time plus its index times the default duration, converted from ns
				// to µs; index 2 with 20,000,000 ns gives +40,000 µs.
				if (id == 163) {
					while (extractor.blockSampleIndex < extractor.blockSampleCount) {
						val sampleSize = extractor.writeSampleData(
							input, track, extractor.blockSampleSizes[extractor.blockSampleIndex], false,
						)
						val blockTime = extractor.blockTimeUs
						extractor.commitSampleToOutput(
							track,
							extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime,
							extractor.blockFlags, sampleSize, 0,
						)
						extractor.blockSampleIndex++
					}
					extractor.blockState = 0
				} else {
					// For id 161, samples are only written, and the written size replaces the
					// stored size. blockState stays 2, so later elements of the same group can
					// still refer to this block.
					while (extractor.blockSampleIndex < extractor.blockSampleCount) {
						val sampleSizes = extractor.blockSampleSizes
						val sampleIndex = extractor.blockSampleIndex
						sampleSizes[sampleIndex] = extractor.writeSampleData(input, track, sampleSizes[sampleIndex], true)
						extractor.blockSampleIndex++
					}
				}
			}
			165 -> {
				// Extra data is read only while a block is pending, in state 2; otherwise the
				// element is neither read nor skipped here.
				if (extractor.blockState == 2) {
					val track = sparseArray.get(extractor.blockTrackNumber) as matroska.MkvTrack?
					val additionalData = extractor.blockAdditionalData
					// Only additional id 4 on a V_VP9 track keeps its bytes, in
					// blockAdditionalData; every other case skips them.
					if (extractor.blockAdditionalId == 4 && "V_VP9" == track!!.codecId) {
						additionalData.reset(contentSize)
						input.readFully(additionalData.data, 0, contentSize)
						return
					}
					input.skipFully(contentSize)
				}
			}
			18402 -> {
				val bytes = ByteArray(contentSize)
				input.readFully(bytes, 0, contentSize)
				extractor.assertInTrackEntry(id)
				// The raw bytes become the crypto info of the track currently being parsed.
				extractor.currentTrack.cryptoData = CryptoInfo(1, 0, 0, bytes)
			}
			25506 -> {
				extractor.assertInTrackEntry(id)
				val bytes = ByteArray(contentSize)
				extractor.currentTrack.codecPrivate = bytes
				input.readFully(bytes, 0, contentSize)
			}
			30322 -> {
				extractor.assertInTrackEntry(id)
				val bytes = ByteArray(contentSize)
				extractor.currentTrack.projectionData = bytes
				input.readFully(bytes, 0, contentSize)
			}
			21419 -> {
				// The id is right-aligned in a zeroed 4-byte buffer, so contentSize must be at
				// most 4. Example: 2 bytes 0x1A 0x45 become 00 00 1A 45 and read back as 0x1A45.
				Arrays.fill(seekIdBytes.data, 0.toByte())
				input.readFully(seekIdBytes.data, 4 - contentSize, contentSize)
				seekIdBytes.setPosition(0)
				extractor.seekEntryId = seekIdBytes.readUnsignedInt().toInt()
			}
			16981 -> {
				extractor.assertInTrackEntry(id)
				val bytes = ByteArray(contentSize)
				extractor.currentTrack.sampleStrippedBytes = bytes
				input.readFully(bytes, 0, contentSize)
			}
			16877 -> {
				extractor.assertInTrackEntry(id)
				val track = extractor.currentTrack
				val addIdType = track.blockAddIdType
				// only these two extra data types are kept
				if (addIdType != 1685485123 && addIdType != 1685480259) {
					input.skipFully(contentSize)
				} else {
					val bytes = ByteArray(contentSize)
					track.dolbyVisionConfigBytes = bytes
					input.readFully(bytes, 0, contentSize)
				}
			}
			else -> throw ParserError.forMalformed("Unexpected id: $id", null)
		}
	}

	@Throws(ParserError::class)
	fun readIntElement(id: Int, value: Long) {
		val extractor = target as matroska.MkvExtractor
		// Handles unsigned-integer elements. Some ids only check that the value is supported and
		// throw ParserError if it is not; track fields first assert that a track entry is open;
		// ids with no branch are ignored.
		when (id) {
			20529 -> if (value != 0L) {
				throw ParserError.forMalformed("ContentEncodingOrder $value not supported", null)
			}
			20530 -> if (value != 1L) {
				throw ParserError.forMalformed("ContentEncodingScope $value not supported", null)
			}
			131 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.type = value.toInt()
			}
			136 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.flagDefault = value == 1L
			}
			// Timecodes are scaled to microseconds by the extractor, so 2807729, which sets
			// timecodeScale, must arrive before the values it scales.
			155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)
			159 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.channelCount = value.toInt()
			}
			176 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.width = value.toInt()
			}
			179 -> {
				extractor.assertInCues(id)
				extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value))
			}
			186 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.height = value.toInt()
			}
			215 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.number = value.toInt()
			}
			231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)
			238 -> extractor.blockAdditionalId = value.toInt()
			// Only the first cluster position per cue point is added while seenCueClusterPosition
			// is false; later ones are dropped.
			241 -> if (!extractor.seenCueClusterPosition) {
				extractor.assertInCues(id)
				extractor.cueClusterPositions.add(value)
				extractor.seenCueClusterPosition = true
			}
			251 -> extractor.blockHasReferenceBlock = true
			16871 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.blockAddIdType = value.toInt()
			}
			16980 -> if (value != 3L) {
				throw ParserError.forMalformed("ContentCompAlgo $value not supported", null)
			}
			17029 -> if (value < 1L || value > 2L) {
				throw ParserError.forMalformed("DocTypeReadVersion $value not supported", null)
			}
			17143 -> if (value != 1L) {
				throw ParserError.forMalformed("EBMLReadVersion $value not supported", null)
			}
			18401 -> if (value != 5L) {
				throw ParserError.forMalformed("ContentEncAlgo $value not supported", null)
			}
			18408 -> if (value != 1L) {
				throw ParserError.forMalformed("AESSettingsCipherMode $value not supported", null)
			}
			// Seek positions are stored relative to the segment content, so the segment start is
			// added to make them absolute.
			21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition
			21432 -> {
				val stereoMode = value.toInt()
				extractor.assertInTrackEntry(id)
				// Source values are remapped to the extractor's own codes; values 2 and 4–14 leave
				// stereoMode unchanged.
				when (stereoMode) {
					0 -> extractor.currentTrack.stereoMode = 0
					1 -> extractor.currentTrack.stereoMode = 2
					3 -> extractor.currentTrack.stereoMode = 1
					15 -> extractor.currentTrack.stereoMode = 3
				}
			}
			21680 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.displayWidth = value.toInt()
			}
			21682 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.displayUnit = value.toInt()
			}
			21690 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.displayHeight = value.toInt()
			}
			21930 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.flagForced = value == 1L
			}
			21938 -> {
				extractor.assertInTrackEntry(id)
				val track = extractor.currentTrack
				track.hasColorInfo = true
				track.bitsPerChannel = value.toInt()
			}
			21998 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.maxBlockAdditionId = value.toInt()
			}
			22186 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.codecDelayNs = value
			}
			22203 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.seekPreRollNs = value
			}
			25188 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.audioBitDepth = value.toInt()
			}
			30114 -> extractor.blockGroupDiscardPaddingNs = value
			30321 -> {
				extractor.assertInTrackEntry(id)
				when (value.toInt()) {
					0 -> extractor.currentTrack.projectionType = 0
					1 -> extractor.currentTrack.projectionType = 1
					2 -> extractor.currentTrack.projectionType = 2
					3 -> extractor.currentTrack.projectionType = 3
				}
			}
			2352003 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.defaultSampleDurationNs = value.toInt()
			}
			2807729 -> extractor.timecodeScale = value
			21945 -> {
				extractor.assertInTrackEntry(id)
				when (value.toInt()) {
					1 -> extractor.currentTrack.colorRange = 2
					2 -> extractor.currentTrack.colorRange = 1
				}
			}
			21946 -> {
				extractor.assertInTrackEntry(id)
				val transfer = mediacommon.ColorMapping.transferOf(value.toInt())
				// A result of -1 means the value has no mapping, so the track keeps its previous
				// transfer setting.
				if (transfer != -1) {
					extractor.currentTrack.colorTransfer = transfer
				}
			}
			21947 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.hasColorInfo = true
				val colorSpace = mediacommon.ColorMapping.primariesOf(value.toInt())
				if (colorSpace != -1) {
					extractor.currentTrack.colorSpace = colorSpace
				}
			}
			21948 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.maxContentLuminance = value.toInt()
			}
			21949 -> {
				extractor.assertInTrackEntry(id)
				extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
			}
		}
	}

	/**
	 * Used by the kind-25 handler the Context constructor creates; a null target returns null, and
	 * any non-Context target fails the cast.
	 */
	override fun get(): Any? = target as Context?

	override fun accept(client: Any?, completion: Any?) {
		// The completion must be a TaskSource; it is wrapped in a ResultCallback that is written
		// as a binder ahead of the api key, so whatever reads the data must take them in that
		// order.
		val api = target as remoteapi.RemoteApi
		val remoteClient = client as remoteapi.RemoteClient
		val remoteInit = remoteapi.ResultCallback(completion as tasks.TaskSource)
		val service = remoteClient.getRemoteService() as remoteapi.RemoteService
		val mode = api.key
		val nirvanaSDK =
			service.b().apply {
				remoteapi.ParcelFlags.value
				writeStrongBinder(remoteInit)
				writeString(mode)
			}
		service.c(nirvanaSDK, 2)
	}

	override fun onError(drawable: Drawable?) {
	}

	override fun onSuccess(drawable: Drawable?) {
	}

	override fun onStart(drawable: Drawable?) {
		val asyncImagePainter = target as AsyncImagePainter
		// With no drawable, the painter is moved to a Loading state with a null placeholder.
		val placeholder = if (drawable != null) asyncImagePainter.j(drawable) else null
		asyncImagePainter.k(Loading(placeholder))
	}

	override fun onPageSelected(position: Int) {
	}

	override fun onEvent(bundle: Bundle, name: String) {
		// With no handler registered, events are dropped silently.
		val handler = target as crashcore.BreadcrumbHandler?
		if (handler != null) {
			try {
				// The breadcrumb is the JSON event prefixed with a fixed marker.
				val breadcrumb = "\$A\$:" + serializeEvent(bundle, name)
				val core = handler.core
				// Time is relative to the core's start. Example: startTime 1,000 and now 6,000
				// give 5,000 ms.
				val currentTimeMillis = System.currentTimeMillis() - core.startTime
				val controller = core.controller
				controller.worker.submit(crashcore.LogTask(controller, currentTimeMillis, breadcrumb))
			} catch (e: json.JsonException) {
				o0_2.m("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
			}
		}
	}

	override fun registerBreadcrumbHandler(handler: crashcore.BreadcrumbHandler?) {
		// Replaces target, so later onEvent calls use this handler, and passing null turns them
		// into no-ops.
		target = handler
	}

	override fun onPageScrollStateChanged(state: Int) {
	}

	override fun onPageScrolled(position: Int, offset: Float) {
	}

	override fun onPermissionRequest(request: PermissionRequest) {
		(target as liveness.PermissionHandler).onPermissionRequest(request)
	}

	override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsWrapper): WindowInsetsWrapper {
		// Kinds 2, 14 and 18 have their own branches; any other kind falls through and expects an
		// AccountsListBottomSheet target.
		when (kind) {
			2 -> {
				val collapsingToolbarLayout = target as CollapsingToolbarLayout
				var window_inset_top: WindowInsetsWrapper? = null
				// Insets are stored only when the toolbar fits system windows; otherwise null is
				// stored, clearing earlier insets.
				if (collapsingToolbarLayout.getFitsSystemWindows()) {
					window_inset_top = windowInsets
				}
				// Layout is requested only on a real change, which avoids a relayout on every
				// insets pass.
				if (!Objects.equals(collapsingToolbarLayout.D, window_inset_top)) {
					collapsingToolbarLayout.D = window_inset_top
					collapsingToolbarLayout.requestLayout()
				}
				// This branch alone returns insets with the system insets consumed; the others
				// pass them on unchanged.
				return windowInsets.impl.consumeSystemInsets()
			}

			14 -> {
				// The bottom inset becomes the view's bottom padding and is also added to the
				// overlay offset.
				val stateRemoveView = windowInsets.impl.insetsOf(15)
				view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), stateRemoveView.bottom)
				val dialog = target as EditOrdersDialog
				val overlay = dialog.messagesOverlay
				// Example: 80 dp at density 2 is 160 px; with a 48 px bottom inset the overlay
				// offset is 208.
				val offset = Dimensions.dpToPx(dialog, 80) + stateRemoveView.bottom
				(overlay as overlays.MessagesOverlayView).showWithOffset(offset, "")
				return windowInsets
			}

			18 -> {
				val insets = windowInsets.impl.insetsOf(15)
				val recyclerView = (target as InformationExecutionModeFragment).viewBinding.root
				recyclerView.setPadding(
					recyclerView.getPaddingLeft(), insets.top, recyclerView.getPaddingRight(),
					recyclerView.getPaddingBottom(),
				)
				return windowInsets
			}
			else -> {
				// Only the bottom inset is applied, as bottom padding on the accounts list; its
				// other padding is kept.
				val insets = windowInsets.impl.insetsOf(15)
				val recyclerView = (target as AccountsListBottomSheet).viewBinding.accountsRecyclerView
				recyclerView.setPadding(
					recyclerView.getPaddingLeft(),
					recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), insets.bottom,
				)
				return windowInsets
			}
		}
	}

	override fun onFailure(error: Exception) {
		logtrees.TreeRegistry.trees
		TaggedLog.tag("FirebaseAnalyticsService")
			.d(RuntimeException("Cannot get firebase_app_instance_id", error))
		@Suppress("UNCHECKED_CAST")
		val continuation = target as Continuation<Any?>
		// The continuation resumes with null instead of an exception, so the suspended caller goes
		// on without an id rather than failing.
		continuation.resumeWith(Result.success(null))
	}

	override fun findClassData(classId: classnames.ClassId): classdata.ClassData? {
		val provider = target as PackageFragmentProvider
		// Searches only the fragments collected for the class's package and returns the first
		// non-null result from a deserialized fragment; other fragment types are skipped, and null
		// means no fragment had the class.
		for (fragment in fragmentlookup.PackageFragments.collect(provider, classId.packageFqName) as ArrayList<*>) {
			if (fragment is deserialization.DeserializedPackageFragment) {
				val classData = fragment.classDataFinder.findClassData(classId)
				if (classData != null) {
					return classData
				}
			}
		}
		return null
	}

	override fun injectMembers(instance: Any?) {
		// The kind chooses both the expected instance type and the component type; any kind other
		// than 5, 6 or 7 expects a WebChatFragment.
		when (kind) {
			5 -> {
				val dialog = instance as ExdDialog
				val component = target as com.bumptech.glide.f_2
				dialog.viewModelFactory = component.m()
				dialog.navigator = component.g()
			}
			6 -> {
				val fragment = instance as MovingAverageFragment
				val component = target as movingaverage.MovingAverageComponent
				fragment.viewModelFactory = component.viewModelFactory()
				fragment.router = movingaverage.MovingAverageComponent.routerOf(component)
			}
			7 -> {
				val fragment = instance as VellaToHelpFragment
				val component = target as StopOutHelpComponent
				fragment.viewModelFactory = component.viewModelFactory()
				fragment.router = component.router()
				fragment.analytics = component.analytics()
			}
			else -> {
				// Chat settings and tokens are read from their providers at injection time, so
				// each injection gets whatever those providers return at that moment.
				val fragment = instance as WebChatFragment
				val component = target as appcomponent.WebChatComponent
				fragment.viewModelFactory = component.viewModelFactory()
				fragment.chatSettings = component.chatSettingsProvider.get()
				fragment.chatTokens = component.chatTokensProvider.get()
				fragment.router = appcomponent.WebChatComponent.routerOf(component)
			}
		}
	}
}
