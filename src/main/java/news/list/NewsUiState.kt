package news.list

sealed class NewsUiState
