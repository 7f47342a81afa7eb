package fieldstate

interface CloseState
