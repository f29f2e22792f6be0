/*
 * Builds a fixed, nested support menu of topics and FAQ entries, and exposes one entry point that
 * opens it as a dialog. Each helper creates a Branch or Faq and runs the given block on it to set
 * a title, description, icon or support channel. Nested calls then append the result to the
 * enclosing branch's branches. The whole tree is built when supportRoot is first initialized, and
 * every call reuses it.
 */
package net.velbedor.pollpay.dialogs

import android.content.Context
import net.velbedor.pollpay.R

/**
 * As a top-level val, this tree is built once, on first access to this file's members, and then
 * shared. The subBranch and faq calls inside run during that build, so children are added in the
 * order written here.
 */
private val supportRoot = branch {
  title = R.string.support_header
  desc = R.string.support_description

  subBranch {
    title = R.string.support_topic_survey
    icon = R.drawable.ic_support_survey

    // error during survey
    subBranch {
      title = R.string.support_topic_survey_error
      icon = R.drawable.ic_support_survey_error

      faq {
        title = R.string.support_faq_survey_error_title
        desc = R.string.support_faq_survey_error_desc
      }
    }
    // screen-out during survey
    subBranch {
      title = R.string.support_topic_survey_screenout
      icon = R.drawable.ic_support_survey_screenout

      faq {
        title = R.string.support_faq_survey_screenout_title
        desc = R.string.support_faq_survey_screenout_desc
      }
    }
    // no surveys available
    subBranch {
      title = R.string.support_topic_survey_no_surveys
      icon = R.drawable.ic_support_survey_unavailable

      faq {
        title = R.string.support_faq_survey_no_surveys_title
        desc = R.string.support_faq_survey_no_surveys_desc
      }
    }
  }

  // Payout goes three levels deep: the payout topic, then the long topic, then one leaf per
  // payment method. Those two leaves set supportChannel to "payout", while the short topic's FAQ
  // leaves it unset.
  subBranch {
    title = R.string.support_topic_payout
    icon = R.drawable.ic_support_payment

    subBranch {
      title = R.string.support_topic_payout_long
      icon = R.drawable.ic_support_payment

      subBranch {
        title = R.string.support_topic_payout_long_paypal
        icon = R.drawable.ic_support_payment_paypal

        faq {
          title = R.string.support_faq_payout_long_paypal_title
          desc = R.string.support_faq_payout_long_paypal_desc
          supportChannel = "payout"
        }
      }
      subBranch {
        title = R.string.support_topic_payout_long_giftcard
        icon = R.drawable.ic_support_payment_giftcard

        faq {
          title = R.string.support_faq_payout_long_giftcard_title
          desc = R.string.support_faq_payout_long_giftcard_desc
          supportChannel = "payout"
        }
      }
    }

    subBranch {
      title = R.string.support_topic_payout_short
      icon = R.drawable.ic_support_payment_short

      faq {
        title = R.string.support_faq_payout_short_title
        desc = R.string.support_faq_payout_short_desc
      }
    }
  }

  subBranch {
    title = R.string.support_topic_account
    icon = R.drawable.ic_support_account

    // account balance
    subBranch {
      title = R.string.support_topic_account_balance
      icon = R.drawable.ic_support_account_balance

      faq {
        title = R.string.support_faq_account_balance_title
        desc = R.string.support_faq_account_balance_desc
      }
    }

    // login issues
    subBranch {
      title = R.string.support_topic_account_login
      icon = R.drawable.ic_support_account_login

      faq {
        title = R.string.support_faq_account_login_title
        desc = R.string.support_faq_account_login_desc
        supportChannel = "technical"
      }
    }

    // account deletion
    subBranch {
      title = R.string.support_topic_account_delete
      icon = R.drawable.ic_support_account_delete

      faq {
        title = R.string.support_faq_account_delete_title
        desc = R.string.support_faq_account_delete_desc
      }
    }

    // potential fraud
    subBranch {
      title = R.string.support_topic_account_fraud
      icon = R.drawable.ic_support_account_fraud

      faq {
        title = R.string.support_faq_account_fraud_title
        desc = R.string.support_faq_account_fraud_desc
      }
    }
  }

  subBranch {
    title = R.string.support_topic_friends
    icon = R.drawable.ic_support_friends

    // invalid/wrong friends code
    faq {
      // This Faq sits directly in the friends branch next to a subBranch, so one branch can hold
      // both leaves and nested branches.
      title = R.string.support_topic_friends_code
      icon = R.drawable.ic_friends_code_error
      supportChannel = "general"
    }
    subBranch {
      title = R.string.support_topic_friends_no_money
      icon = R.drawable.ic_friends_no_money

      faq {
        title = R.string.support_faq_friends_no_money_title
        desc = R.string.support_faq_friends_no_money_desc
      }
    }
  }
}

/**
 * Creates an empty Branch and runs block with it as receiver. The result of also is that same
 * Branch, so the caller gets the configured node.
 */
private fun branch(block: Branch.() -> Unit): Branch {
  return Branch().also(block)
}

/**
 * Builds a child with branch and appends it to this node's branches. The Boolean from add is
 * returned but ignored by every call in this file.
 */
private fun Branch.subBranch(block: Branch.() -> Unit): Boolean {
  return branches.add(branch(block))
}

/**
 * Works like subBranch, but the child is a Faq, so branches must accept both Faq and Branch
 * elements.
 */
private fun Branch.faq(block: Faq.() -> Unit): Boolean {
  return branches.add(Faq().also(block))
}

/**
 * Opens the dialog on the shared root each time. The context is passed through and not kept by
 * this file.
 */
fun showSupportTree(context: Context) = supportRoot.openDialog(context)
