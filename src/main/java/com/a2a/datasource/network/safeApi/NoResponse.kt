package com.a2a.datasource.network.safeApi

import java.io.Serializable

/** Body type of the calls whose answer carries no data of interest; any body parses into it. */
class NoResponse : Serializable
