/*
 * Chooses one option key by passing the candidates through four filters in a fixed order and then
 * choosing by weight. Each filter keeps only the matching candidates, but it returns its whole
 * input when nothing matches, so a nonempty list never becomes empty. The order is: non-negative
 * position, secondary flag 1, primary flag 0, and finally the highest rank.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OptimizationSelector {
   // Narrows the candidates step by step, then takes the last one with the highest weight.
   public String pickBestOption(List<OptionCandidate> options) {
      options = this.filterByNonNegative(options);
      options = this.filterByFlagOne(options);
      options = this.filterByFlagZero(options);
      options = this.filterByRank(options);
      String str = "";
      // Weight starts at 0 and equal weights replace the current choice. A candidate with negative
      // weight is therefore never chosen, and an empty or all-negative list returns the empty
      // string.
      int sum = 0;
      if (options.size() > 0) {
         for(OptionCandidate variant : options) {
            if (variant.getWeight() >= sum) {
               str = variant.getKey();
               sum = variant.getWeight();
            }
         }
      }

      return str;
   }

   public final List<OptionCandidate> filterByRank(List<OptionCandidate> options) {
      int rank = 0;
      List<OptionCandidate> result = new ArrayList<>();

      for(OptionCandidate variant : options) {
         // A higher rank discards everything collected so far, an equal rank is appended, and a
         // lower rank is logged and skipped. Ranks 2, 3, 1, 3 leave the two rank-3 candidates.
         if (variant.getRank() > rank) {
            result.clear();
            rank = variant.getRank();
         } else if (variant.getRank() != rank) {
            HuaweiLogger.INSTANCE.logInfo("OptimizationCenter", "condition Low level");
            continue;
         }

         result.add(variant);
      }

      // Because rank starts at 0, result is empty only when the input is empty or every rank is
      // negative; the input is then returned unchanged.
      return !result.isEmpty() ? result : options;
   }

   public final List<OptionCandidate> filterByFlagZero(List<OptionCandidate> options) {
      List<OptionCandidate> result = new ArrayList<>();

      for(OptionCandidate variant : options) {
         if (variant.getPrimaryFlag() == 0) {
            result.add(variant);
         }
      }

      if (!result.isEmpty()) {
         return result;
      } else {
         return options;
      }
   }

   public final List<OptionCandidate> filterByFlagOne(List<OptionCandidate> options) {
      List<OptionCandidate> result = new ArrayList<>();

      for(OptionCandidate variant : options) {
         if (variant.getSecondaryFlag() == 1) {
            result.add(variant);
         }
      }

      if (!result.isEmpty()) {
         return result;
      } else {
         return options;
      }
   }

   public final List<OptionCandidate> filterByNonNegative(List<OptionCandidate> options) {
      List<OptionCandidate> result = new ArrayList<>();

      for(OptionCandidate variant : options) {
         int position = variant.getPosition();
         if (position > -1) {
            result.add(variant);
         }
      }

      if (!result.isEmpty()) {
         return result;
      } else {
         return options;
      }
   }
}
