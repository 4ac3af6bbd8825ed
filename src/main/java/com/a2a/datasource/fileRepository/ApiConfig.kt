/*
 * Holds the base URL that the file upload client is built on, plus a private delegated flag.
 */
package com.a2a.datasource.fileRepository

import delegates.BooleanPropertyDelegate

class ApiConfig {
    private var isCheckedCertificate: Boolean by BooleanPropertyDelegate()

    companion object {
        const val FILE_BASE_RESPONSE = "https://wallet.example/eWalletAPI/api/base/"
    }
}
