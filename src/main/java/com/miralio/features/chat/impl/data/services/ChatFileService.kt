/*
 * Declares one suspending call that uploads a local file to a chat.
 */
package com.miralio.features.chat.impl.data.services

import java.io.File

interface ChatFileService {
    suspend fun uploadFile(chatId: String, fileName: String, fileType: String, file: File)
}
