/*
 * Fixed outbound URLs for the app's Instagram page, Play Store listing, privacy policy and terms
 * of use.
 */
package net.velbedor.pollpay.util

const val LINK_INSTAGRAM = "https://www.instagram.com/example_app/"
const val LINK_PLAYSTORE = "https://play.google.com/store/apps/details?id=net.velbedor.pollpay"
const val LINK_PRIVACY_POLICY = "https://app.example/privacypolicy"
const val LINK_TERMS_OF_USE = "https://app.example/termsofuse"
