package interpolation;

import signal.SampleReal;

// The quadruplet contains the previous and next samples of the left and right signals.
class QuadUplet {

    /**
     * Fields are package-private because InterpolatorStep reads them directly.
     */
    SampleReal previousL;
    SampleReal nextL;
    SampleReal previousR;
    SampleReal nextR;

    public QuadUplet(SampleReal previousL, SampleReal nextL, SampleReal previousR, SampleReal nextR) {
        this.previousL = previousL;
        this.nextL = nextL;
        this.previousR = previousR;
        this.nextR = nextR;
    }
}
