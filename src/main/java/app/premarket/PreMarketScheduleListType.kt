/*
 * Keeps the generic list element type for Gson, which a plain class literal would lose.
 */
package app.premarket

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class PreMarketScheduleListType : TypeToken<ArrayList<DataPreMarketSchedule>>()
