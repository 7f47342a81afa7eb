package tasks.api

import app.task.dto.ChangeTasksResponseDto
import app.task.dto.CreateTaskRequestDto
import app.task.dto.TaskDto
import app.task.dto.TasksResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each {placeholder} in a path has an argument tagged with the same name.
 */
interface TaskApi {

  @POST("v1/task/")
  suspend fun createTask(@Body request: CreateTaskRequestDto): TaskDto

  /**
   * Every filter is nullable. api_status is a String here but an Int in the request bodies.
   */
  @GET("v1/tasks/{account}")
  suspend fun getTasks(
    @Path("account") accountNumber: String,
    @Query("task_type") type: Int?,
    @Query("api_status") status: String?,
    @Query("symbol") symbol: String?,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?,
    @Query("sort") sort: String?,
  ): TasksResponseDto

  @PATCH("v1/task/{account}/{id}")
  suspend fun updateTask(
    @Path("account") accountNumber: String,
    @Path("id") id: Int,
    @Body request: UpdateTaskRequestDto,
  )

  @PATCH("v1/tasks/hide/{account}/{symbol}")
  suspend fun hideTasks(
    @Path("account") accountNumber: String,
    @Path("symbol") symbol: String,
    @Body request: HideTasksRequestDto,
  )

  /**
   * Unlike hideTasks, this takes no body. It is keyed by a single task id instead of a symbol.
   */
  @PATCH("v1/task/hide/{account}/{id}")
  suspend fun hideTask(
    @Path("account") accountNumber: String,
    @Path("id") id: Int,
  )

  @PATCH("v1/tasks/{account}/{symbol}")
  suspend fun updateTasks(
    @Path("account") accountNumber: String,
    @Path("symbol") symbol: String?,
    @Body request: UpdateTasksRequestDto,
  ): ChangeTasksResponseDto
}
