package implicant;

/**
 * The implicants of the left and right operands of a binary operator.
 */
public class ImplicantPair {

	private final Implicant left;
	private final Implicant right;

	public ImplicantPair(Implicant left, Implicant right) {
		this.left = left;
		this.right = right;
	}

	public Implicant getLeft() {
		return left;
	}

	public Implicant getRight() {
		return right;
	}
}
