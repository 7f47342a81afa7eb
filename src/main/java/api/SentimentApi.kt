package api

import i52.f_2
import i52.s_2
import xw1.b_2

interface SentimentApi {
    @f_2("v1/sentiment/{instrument}/")
    suspend fun getSentiment(
        @s_2("instrument") instrument: String
    ): SentimentResponse


    @f_2("v1/traded_instruments/")
    suspend fun getTradedInstruments(): TradedInstrumentsResponse

    @f_2("v1/traded_instruments/all/")
    suspend fun getAllTradedInstruments(): List<String>

    data class TradedInstrumentsResponse(
        @b_2("count") var count: Int,
        @b_2("traded_instruments") var tradedInstruments: List<String>,
    )

    /**
     * buy and sell are nullable, so either may be missing; callers must handle null before doing
     * arithmetic with them.
     */
    data class SentimentResponse(
        @b_2("buy") var buy: Double?,
        @b_2("sell") var sell: Double?,
    )
}
