/*
 * Rebuilds objects of thirty different types from a Parcel, with the constructor id choosing the
 * type; newArray uses the same id to make a typed array. A Parcel stores no field names, so each
 * branch must read values in exactly the order and encoding in which they were written. Ids 0, 4
 * and 6 hand off to library CREATORs. Ids 24 and above read SafeParcel objects: a header that
 * yields the end position, then tagged fields up to that end, then an end check.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.badge.BadgeState
import app.support2.AppContext
import app.popup.model.ExdSummary
import app.popup.model.ExdCampaign
import app.popup.model.Frame
import app.popup.model.Url
import app.popup.model.ActivationPopup
import app.popup.model.RalroRex
import app.popup.model.CashbackPopup
import app.popup.model.CustomPopup
import app.popup.model.CampaignStatus
import app.popup.model.LoyaltyStatusPopup
import app.popup.model.OnboardingPopup
import app.popup.model.OptIn
import app.popup.model.ExdSummaryTexts
import cose.AssertionInfo
import cose.DeviceInfo
import cose.SignatureInfo
import cose.ByteArrayPairs
import cose.ExtraData
import cose.ClientData
import cose.PreferenceValue
import cose.UnsupportedValueException
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import render.FlowRenderer
import account.link.LinkAccountToGoogle
import account.link.NoLinkedAccount
import app.picker.AccountChange
import app.picker.AccountPick
import account4.AccountModel
import app.instrument.state.InstrumentFlagState
import app.base2.SymbolInfo
import app.base2.DividendSortTypeModel
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType
import com.miralio.navigation.api.result.ResultKey

/**
 * The id is fixed for each instance, so createFromParcel and newArray must map it to the same
 * type. Any id other than 0 to 28 falls to the ByteArrayPairs branches.
 */
class ParcelCreator<T>(private val id: Int) : Parcelable.Creator<T> {
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: Parcel): T = when (id) {
  0 -> BadgeState.State.CREATOR.createFromParcel(parcel)
1 -> FlowRenderer(parcel)
// The three strings are read in argument order and are not asserted, so any of them may be null.
2 -> LinkAccountToGoogle(parcel.readString(), parcel.readString(), parcel.readString())
3 -> 
   {
  // The int is read only to move past it, because NoLinkedAccount is a single object that carries
  // no data.
  parcel.readInt()
  NoLinkedAccount
}
4 -> LinearLayoutManager.SavedState.CREATOR.createFromParcel(parcel)
5 -> AppContext().apply {
  position = parcel.readInt()
  direction = parcel.readInt()
  // Only 1 counts as true here, while the other boolean reads in this file treat any non-zero int
  // as true.
  hasGapAfter = parcel.readInt() == 1
  val size = parcel.readInt()
  if (size > 0) 
           {
  gaps = IntArray(size)
  parcel.readIntArray(gaps)
}
}
6 -> StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel)
7 -> 
   {
  val walletBalance = parcel.readSerializable() as BigDecimal
  val currentCashbackKiloTons = parcel.readDouble()
  val campaignTextsKiloTons = ExdSummaryTexts.CREATOR.createFromParcel(parcel)
  // Every readString()!! in this file throws NullPointerException when a null string was written.
  val currency = parcel.readString()!!
  val campaignKiloTonsSize = parcel.readInt()
  // Campaigns are stored as a count followed by that many parcelables, loaded with ExdSummary's
  // class loader. A count of 0 yields an empty list.
  val campaigns = ArrayList<ExdCampaign?>(campaignKiloTonsSize).apply {
  for (index in 0 until campaignKiloTonsSize) add(parcel.readParcelable<ExdCampaign>(ExdSummary::class.java.classLoader))
}
  val campaignsEnabled = parcel.readInt() != 0
  val campaignsDismissible = parcel.readInt() != 0
  ExdSummary(walletBalance, currentCashbackKiloTons, campaignTextsKiloTons, currency, campaigns as List<ExdCampaign>, campaignsEnabled, campaignsDismissible)
}
8 -> 
   {
  val name = parcel.readString()!!
  val title = parcel.readString()!!
  // A nullable double is preceded by a presence int. 0 means null and no double follows; for
  // example, the pair 1 then 5.0 yields 5.0.
  val cashbackPercentage = if (parcel.readInt() == 0) null else parcel.readDouble()
  val expirationDate = parcel.readSerializable() as Date?
  ExdCampaign(name, title, cashbackPercentage, expirationDate)
}
9 -> Frame(parcel.readString(), parcel.readString())
10 -> Url(parcel.readString()!!)
11 -> 
   {
  // Arguments are evaluated left to right, so the double is read before the serialized Date.
  ActivationPopup(parcel.readDouble(), parcel.readSerializable() as Date)
}
12 -> 
   {
  RalroRex(parcel.readSerializable() as BigDecimal, parcel.readString()!!)
}
13 -> CashbackPopup(parcel.readDouble())
14 -> CustomPopup(parcel.readString()!!, parcel.readString()!!)
15 -> 
   {
  // valueOf throws IllegalArgumentException when the stored name matches no CampaignStatus
  // constant.
  val status = CampaignStatus.valueOf(parcel.readString()!!)
  val header = parcel.readString()!!
  val text = parcel.readString()!!
  // ctaText and ctaAction are the only strings in this branch that may be null.
  val ctaText = parcel.readString()
  val ctaAction = parcel.readString()
  val date = parcel.readSerializable() as Date
  val forRetentionGoogleDevice = parcel.readInt() != 0
  val forOptOutUsers = parcel.readInt() != 0
  LoyaltyStatusPopup(status, header, text, ctaText, ctaAction, date, forRetentionGoogleDevice, forOptOutUsers)
}
16 -> OnboardingPopup(parcel.readString()!!, parcel.readString()!!)
17 -> OptIn(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
18 -> ExdSummaryTexts(parcel.readString()!!, parcel.readString()!!)
19 -> AccountChange(parcel.readSerializable() as AccountModel)
20 -> 
   {
  // key and accountEmailJ are not asserted, so an AccountPick can be built with either one null.
  val key = parcel.readParcelable<ResultKey>(AccountPick::class.java.classLoader)
  val accountEmailJ = parcel.readString()
  AccountPick(key, accountEmailJ)
}
21 -> SymbolInfo(parcel.readString()!!, parcel.readParcelable<InstrumentFlagState>(SymbolInfo::class.java.classLoader))
22 -> 
   {
  // The sort type is stored by enum name, followed by an int where any non-zero value means true.
  DividendSortTypeModel(DividendsSortType.valueOf(parcel.readString()!!), parcel.readInt() != 0)
}
23 -> 
   {
  val line = parcel.readString()
  try 
      {
  PreferenceValue.fromString(line)
}
catch (e: UnsupportedValueException) 
      {
  // A value that PreferenceValue cannot parse makes createFromParcel throw an unchecked exception
  // instead of returning anything.
  throw RuntimeException(e)
}
}
24 -> 
   {
  // Only field 1 carries the value; any other field is skipped.
  var value: Boolean
  // validateObjectHeader reads this object's header and returns the position where it ends. The
  // loop below reads tags until it reaches that position.
  val localEndPos = SafeParcelReader.validateObjectHeader(parcel)
  // If field 1 never appears, the ExtraData is built with false.
  value = false
  while (parcel.dataPosition() < localEndPos) 
      {
  val localTag = parcel.readInt()
  // toChar keeps the low 16 bits of the tag, which hold the field number. For example, tag
  // 0x00040001 is field 1 and is read, while field 2 would be skipped using the size carried in
  // the tag.
  if (localTag.toChar() != '\u0001') SafeParcelReader.skipUnknownField(parcel, localTag)
  else 
      {
  value = SafeParcelReader.readBoolean(parcel, localTag)
}
}
  // ensureAtEnd checks that reading stopped exactly at the end position and throws otherwise.
  SafeParcelReader.ensureAtEnd(parcel, localEndPos)
  ExtraData(value)
}
25 -> 
   {
  var value: Long
  val localEndPos = SafeParcelReader.validateObjectHeader(parcel)
  // If field 1 is absent, the AssertionInfo gets 0.
  value = 0L
  while (parcel.dataPosition() < localEndPos) 
      {
  val localTag = parcel.readInt()
  if (localTag.toChar() != '\u0001') SafeParcelReader.skipUnknownField(parcel, localTag)
  else 
      {
  value = SafeParcelReader.readLong(parcel, localTag)
}
}
  SafeParcelReader.ensureAtEnd(parcel, localEndPos)
  AssertionInfo(value)
}
26 -> 
   {
  var value: Boolean
  val localEndPos = SafeParcelReader.validateObjectHeader(parcel)
  value = false
  while (parcel.dataPosition() < localEndPos) 
      {
  val localTag = parcel.readInt()
  if (localTag.toChar() != '\u0001') SafeParcelReader.skipUnknownField(parcel, localTag)
  else 
      {
  value = SafeParcelReader.readBoolean(parcel, localTag)
}
}
  SafeParcelReader.ensureAtEnd(parcel, localEndPos)
  DeviceInfo(value)
}
27 -> 
   {
  var value: Boolean
  val localEndPos = SafeParcelReader.validateObjectHeader(parcel)
  value = false
  while (parcel.dataPosition() < localEndPos) 
      {
  val localTag = parcel.readInt()
  if (localTag.toChar() != '\u0001') SafeParcelReader.skipUnknownField(parcel, localTag)
  else 
      {
  value = SafeParcelReader.readBoolean(parcel, localTag)
}
}
  SafeParcelReader.ensureAtEnd(parcel, localEndPos)
  ClientData(value)
}
28 -> 
   {
  var value: String?
  val localEndPos = SafeParcelReader.validateObjectHeader(parcel)
  // value stays null when field 1 is missing, so the SignatureInfo may hold null.
  value = null
  while (parcel.dataPosition() < localEndPos) 
      {
  val localTag = parcel.readInt()
  if (localTag.toChar() != '\u0001') SafeParcelReader.skipUnknownField(parcel, localTag)
  else 
      {
  value = SafeParcelReader.createString(parcel, localTag)
}
}
  SafeParcelReader.ensureAtEnd(parcel, localEndPos)
  SignatureInfo(value)
}
else -> 
   {
  var list: Array<ByteArray?>?
  val localEndPos = SafeParcelReader.validateObjectHeader(parcel)
  list = null
  while (parcel.dataPosition() < localEndPos) 
      {
  val localTag = parcel.readInt()
  if (localTag.toChar() != '\u0001') SafeParcelReader.skipUnknownField(parcel, localTag)
  else 
      {
  // Field 1 holds a block whose size is taken from the tag. A size of 0 leaves list null.
  val localSize = SafeParcelReader.readSize(parcel, localTag)
  val localStartPos = parcel.dataPosition()
  if (localSize == 0) list = null
  else 
      {
  // The block begins with a count, followed by that many byte arrays, each read with its own
  // length prefix.
  val blockOfStringsSize = parcel.readInt()
  list = arrayOfNulls(blockOfStringsSize)
  repeat(blockOfStringsSize) {
  list[it] = parcel.createByteArray()
}
  // The position is moved to the end of the block regardless of how many bytes the arrays used.
  // For example, size 20 starting at 100 moves the position to 120.
  parcel.setDataPosition(localStartPos + localSize)
}
}
}
  SafeParcelReader.ensureAtEnd(parcel, localEndPos)
  ByteArrayPairs(list)
}
} as T
@Suppress("UNCHECKED_CAST")
override fun newArray(size: Int): Array<T?> = when (id) {
  0 -> arrayOfNulls<BadgeState.State>(size)
  1 -> arrayOfNulls<FlowRenderer>(size)
  2 -> arrayOfNulls<LinkAccountToGoogle>(size)
  3 -> arrayOfNulls<NoLinkedAccount>(size)
  4 -> arrayOfNulls<LinearLayoutManager.SavedState>(size)
  5 -> arrayOfNulls<AppContext>(size)
  6 -> arrayOfNulls<StaggeredGridLayoutManager.SavedState>(size)
  7 -> arrayOfNulls<ExdSummary>(size)
  8 -> arrayOfNulls<ExdCampaign>(size)
  9 -> arrayOfNulls<Frame>(size)
  10 -> arrayOfNulls<Url>(size)
  11 -> arrayOfNulls<ActivationPopup>(size)
  12 -> arrayOfNulls<RalroRex>(size)
  13 -> arrayOfNulls<CashbackPopup>(size)
  14 -> arrayOfNulls<CustomPopup>(size)
  15 -> arrayOfNulls<LoyaltyStatusPopup>(size)
  16 -> arrayOfNulls<OnboardingPopup>(size)
  17 -> arrayOfNulls<OptIn>(size)
  18 -> arrayOfNulls<ExdSummaryTexts>(size)
  19 -> arrayOfNulls<AccountChange>(size)
  20 -> arrayOfNulls<AccountPick>(size)
  21 -> arrayOfNulls<SymbolInfo>(size)
  22 -> arrayOfNulls<DividendSortTypeModel>(size)
  23 -> arrayOfNulls<PreferenceValue>(size)
  24 -> arrayOfNulls<ExtraData>(size)
  25 -> arrayOfNulls<AssertionInfo>(size)
  26 -> arrayOfNulls<DeviceInfo>(size)
  27 -> arrayOfNulls<ClientData>(size)
  28 -> arrayOfNulls<SignatureInfo>(size)
  else -> arrayOfNulls<ByteArrayPairs>(size)
} as Array<T?>
}
