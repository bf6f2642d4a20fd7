package com.melmerio.oneorder.vo.customer

import java.io.File

/**
 * A picked file waiting to be uploaded, as held by the upload forms.
 */
data class FileHolder(val file: File)
