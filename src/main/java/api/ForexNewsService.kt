package api

import app.network.ApiResponse
import app.trading.DataNewsItem
import app.trading.NewsListData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The API related to the financial news.
 */
interface ForexNewsService {
    /**
     *  Fetches ids of forex-news languages.
     *
     */
    @GET("v1/forex-news/news/languages/")
    suspend fun getLanguages(): ApiResponse<List<String>>
    /**
     *  Fetches list of forex news posts.
     *
     * @param lang - the language key
     * @param dateFrom - the "published after" date filter
     * @param dateTo - the "published before" date filter
     * @param limit - the number of items to retrieve
     * @param offset - the first news index to retrieve
     * @param pair - the currency pair to retrieve news for
     * @return lists of posts
     */
    @GET("v1/forex-news/news/post/{lang}/")
    suspend fun getNewsPosts(
        @Path("lang") lang: String,
        @Query("pub_date_gt") dateFrom: String?,
        @Query("pub_date_lt") dateTo: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("pair") pair: String?
    ): ApiResponse<NewsListData>
    /**
     *  Fetches full content of one news post
     *
     * @param lang - the language key
     * @param id - the article's id
     * @return article details
     */
    @GET("v1/forex-news/news/post/{lang}/{id}/")
    suspend fun getNewsPost(
        @Path("lang") lang: String,
        @Path("id") id: String
    ): ApiResponse<DataNewsItem>
}
