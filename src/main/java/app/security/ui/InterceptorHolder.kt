package app.security.ui

class InterceptorHolder(val talsecInterceptor: TalsecInterceptor)
