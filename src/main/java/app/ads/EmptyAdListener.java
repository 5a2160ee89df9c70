package app.ads;

public class EmptyAdListener extends c.b.b.a.a.l{
    /**
     * The loader argument is ignored, and every callback below does nothing.
     */
    public EmptyAdListener(ConversationListAdLoader adLoader){
        //nothing
    }
    @Override
    public void a(){
        // nothing happens
    }
    @Override
    public void b() {
        // nothing happens
    }

    @Override
    public void c(c.b.b.a.a.a_2 error) {
        // nothing happens
    }

    @Override
    public void d() {
        // nothing happens
    }

    @Override
    public void e() {
        // nothing happens
    }
}
