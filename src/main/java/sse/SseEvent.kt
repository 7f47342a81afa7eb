package sse

interface SseEvent
