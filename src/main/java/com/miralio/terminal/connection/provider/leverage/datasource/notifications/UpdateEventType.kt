package com.miralio.terminal.connection.provider.leverage.datasource.notifications

import dx1.a_2

/**
 * An instance's b is passed to listenEvents for hmr_status updates.
 */
internal class UpdateEventType : a_2<UpdateEvent>()
