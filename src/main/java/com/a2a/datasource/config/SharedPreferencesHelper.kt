/*
 * Persists login-related settings and a JSON menu list in a Preferences DataStore reached through
 * the context. Each value has a typed key. Getters suspend for the first snapshot of the data flow
 * and fall back to false or an empty string when the key is unset. Setters write one key each
 * inside edit. Two flows expose live Boolean values for observers. getList decodes what setList
 * stored, so setList must receive a JSON array whose elements match the class later passed to
 * getList.
 */
package com.a2a.datasource.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.lang.reflect.Type

class SharedPreferencesHelper(private var context: Context) {
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "")

    private val menuItems = stringPreferencesKey("menuItems")
    private val password = stringPreferencesKey("password")
    private val rememberMe = booleanPreferencesKey("rememberMe")
    private val userID = stringPreferencesKey("userID")
    private val isBiometricLogin = booleanPreferencesKey("isBiometricLogin")
    private val isLogin = booleanPreferencesKey("isLogin")

    /**
     * Emits again on every change to the store, unlike the one-shot getters below, and yields
     * false until the key is first written.
     */
    val isBiometricLoginFlow : Flow<Boolean> = context.dataStore.data.map { preferences ->
            preferences[isBiometricLogin] ?: false
    }
    val isLoginFlow : Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[isLogin] ?: false
    }

    /**
     * Reads the same value as isBiometricLoginFlow, but first() takes only the current snapshot
     * and then stops collecting.
     */
    suspend fun getBiometricLogin(): Boolean {
        return context.dataStore.data.map { preferences ->
            preferences[isBiometricLogin] ?: false
        }.first()
    }

    // Reads the stored JSON menu list and deserializes it with Gson into a list of itemClass; an
    // empty list when none is stored yet (Gson gives null for an empty string)
    suspend fun <T> getList(itemClass: Class<T>): List<T> {
        val json = context.dataStore.data.map { preferences ->
            preferences[menuItems] ?: ""
        }.first()

        // Builds the list type at runtime because T is erased; for example, itemClass MenuItem
        // gives List<MenuItem> for Gson.
        val type: Type = TypeToken.getParameterized(List::class.java, itemClass).type
        return Gson().fromJson<List<T>>(json, type) ?: emptyList()
    }

    suspend fun getPassword(): String {
        return context.dataStore.data.map { preferences ->
            preferences[password] ?: ""
        }.first()
    }

    suspend fun getRememberMe(): Boolean {
        return context.dataStore.data.map { preferences ->
            preferences[rememberMe] ?: false
        }.first()
    }

    suspend fun getUserId(): String {
        return context.dataStore.data.map { preferences ->
            preferences[userID] ?: ""
        }.first()
    }

    suspend fun setEnableBiometric(enable: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[isBiometricLogin] = enable
        }
    }

    suspend fun setIsLogin(isLogin: Boolean) {
        // this.isLogin names the key field, because the parameter shadows it.
        context.dataStore.edit { preferences ->
            preferences[this.isLogin] = isLogin
        }
    }

    /**
     * Stores the string unchecked, so malformed JSON only fails later when getList parses it.
     */
    suspend fun setList(jsonList: String) {
        context.dataStore.edit { preferences ->
            preferences[menuItems] = jsonList
        }
    }

    suspend fun setPassword(password: String) {
        // this.password is the key field, since the parameter of the same name shadows it.
        context.dataStore.edit { preferences ->
            preferences[this.password] = password
        }
    }

    suspend fun setRememberMe(remember: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[rememberMe] = remember
        }
    }

    suspend fun setUserId(userId: String) {
        context.dataStore.edit { preferences ->
            preferences[userID] = userId
        }
    }
}
