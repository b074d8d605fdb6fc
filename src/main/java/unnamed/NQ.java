package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Reading goes through b and writing through a when each is set. Whichever of the two is null
 * falls back to the delegate from b(), so each direction is chosen on its own.
 */
public final class NQ<T> extends FP<T> {
    
    public final NQ<T>.a f;
    public final rP<T> b;
    public final nP c;
    public final GP e;
    public FP<T> g;
    public final zP<T> a;
    public final TypeToken<T> d;
    
    public NQ(zP<T> a, rP<T> b, nP c, TypeToken<T> d, GP e) {
        this.f = new a();
        this.g = null;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
    
    // Lazily resolves the adapter used when no tree-based converter is set
    public final FP<T> b() {
        FP<T> delegate = null;
        if (this.g != null) {
            delegate = this.g;
        } else {
            delegate = this.c.a(this.e, this.d);
            this.g = delegate;
        }
        return delegate;
    }
    
    @Override
    public T a(CR in) throws IOException {
        if (this.b != null) {
            sP element = mQ.a(in);
            // When element.g() is true, null is returned without calling b.
            if (element.g()) {
                return null;
            }
            return this.b.a(element, this.d.b(), this.f);
        }
        return this.b().a(in);
    }
    
    @Override
    public void a(ER out, T value) throws IOException {
        if (this.a != null) {
            // A null value goes straight to out.t() and is never passed to a.
            if (value == null) {
                out.t();
                return;
            }
            mQ.a(this.a.a(value, this.d.b(), this.f), out);
            return;
        } else {
            this.b().a(out, value);
        }
    }
    
    private final class a implements yP, qP {
        
    }
}
