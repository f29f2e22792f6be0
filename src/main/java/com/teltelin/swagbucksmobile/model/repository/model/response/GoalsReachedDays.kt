/*
 * GoalsReachedDays declares no members, so its instances carry no data.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

class GoalsReachedDays {

}
