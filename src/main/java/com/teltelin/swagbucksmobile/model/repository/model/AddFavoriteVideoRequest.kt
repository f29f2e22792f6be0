package com.teltelin.swagbucksmobile.model.repository.model

/**
 * The request that VideoRepository sends, form-encoded, to add a favorite video (apm-63) or remove
 * one (apm-64). No caller sets a field on it yet, so it declares none.
 */
class AddFavoriteVideoRequest : IModelParser()
