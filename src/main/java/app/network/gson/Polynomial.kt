package app.network.gson

import galois.GaloisField

/** A polynomial over a Galois field: its coefficients, highest degree first. */
class Polynomial(val field: GaloisField, val coefficients: IntArray)
