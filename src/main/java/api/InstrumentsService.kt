package api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API for retrieving information about instruments.
 */
interface InstrumentsService {
    /**
     * Retrieves all instruments.
     *
     * @return list of instrument names.
     */
    @GET("v1/miss/full/list/")
    suspend fun getFullList(): SortedInstrumentsResponse

    /**
     * Retrieves the data of all instruments of a group.
     *
     * @param group - the instruments data group
     * @param limit - how many of the latest data points to retrieve
     * @param period - the period of the data
     */
    @GET("v1/miss/all/{group}/{limit}/{period}/")
    suspend fun getAllByGroup(
        @Path("group") group: String,
        @Path("limit") limit: Int,
        @Path("period") period: String
    ): Map<String, List<String>>

    /**
     * Body of getFullList. The JSON instruments array maps to a non-null list of names. The list
     * may be empty, and names are kept as plain strings.
     */
    data class SortedInstrumentsResponse(
        @SerializedName("instruments")
        val instruments: List<String>
    )
}
