package interval;

/**
 * This class is used to identify the effective relation between two intervals.
 *
 */
class InterAllenRelInter {
		/**
		 * All three fields are final and are set only by the constructor; the intervals are stored
		 * by reference.
		 */
		private final NSRealInterval left;
		private final AllenRelation relation;
		private final NSRealInterval right;

		public InterAllenRelInter(NSRealInterval left, AllenRelation relation, NSRealInterval right) {
			this.left = left;
			this.relation = relation;
			this.right = right;
		}

		public NSRealInterval getLeft() {
			return left;
		}

		public AllenRelation getRelation() {
			return relation;
		}

		public NSRealInterval getRight() {
			return right;
		}
}
