package tasks.api

import app.task.dto.ChangeTasksResponseDto
import app.task.dto.CreateTaskRequestDto
import app.task.dto.TaskDto
import app.task.dto.TasksResponseDto
import i52.a_2
import retrofit2.http.GET
import i52.n_2
import i52.o_2
import i52.s_2
import i52.t_2

/**
 * Each {placeholder} in a path has an argument tagged with the same name.
 */
interface TaskApi {

  @o_2("v1/task/")
  suspend fun createTask(@a_2 request: CreateTaskRequestDto): TaskDto

  /**
   * Every filter is nullable. api_status is a String here but an Int in the request bodies.
   */
  @GET("v1/tasks/{account}")
  suspend fun getTasks(
    @s_2("account") accountNumber: String,
    @t_2("task_type") type: Int?,
    @t_2("api_status") status: String?,
    @t_2("symbol") symbol: String?,
    @t_2("limit") limit: Int?,
    @t_2("offset") offset: Int?,
    @t_2("sort") sort: String?,
  ): TasksResponseDto

  @n_2("v1/task/{account}/{id}")
  suspend fun updateTask(
    @s_2("account") accountNumber: String,
    @s_2("id") id: Int,
    @a_2 request: UpdateTaskRequestDto,
  )

  @n_2("v1/tasks/hide/{account}/{symbol}")
  suspend fun hideTasks(
    @s_2("account") accountNumber: String,
    @s_2("symbol") symbol: String,
    @a_2 request: HideTasksRequestDto,
  )

  /**
   * Unlike hideTasks, this takes no body. It is keyed by a single task id instead of a symbol.
   */
  @n_2("v1/task/hide/{account}/{id}")
  suspend fun hideTask(
    @s_2("account") accountNumber: String,
    @s_2("id") id: Int,
  )

  @n_2("v1/tasks/{account}/{symbol}")
  suspend fun updateTasks(
    @s_2("account") accountNumber: String,
    @s_2("symbol") symbol: String?,
    @a_2 request: UpdateTasksRequestDto,
  ): ChangeTasksResponseDto
}
