// Stand-in for Koin 1.x's Scope (see org/koin/Koin.kt): OLD declares no scopes and passes none.
package org.koin.core.scope

class Scope(val id: String)
